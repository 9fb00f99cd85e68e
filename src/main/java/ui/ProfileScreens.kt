/*
 * These are two account screens built from Compose content. The edit screen fills its fields from
 * the session user and checks the name and email locally. It then sends the trimmed values to the
 * server, and on success signs in with the user that comes back. Local errors, and server failures
 * with the server's message when one is read, go to FontLoadingCallback together with the states
 * that draw the feedback lines. After a network loss and a later return, it redraws with variant
 * 0. The profile screen shows the session user with entries for editing and bottom-sheet popups,
 * and redraws on resume when the session user no longer equals the one last drawn.
 */
package ui

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.utils.Session
import base.show
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** Edits the signed-in user's name and email on the store server. */
class EditProfileFragmentCompose : Fragment() {
    /** A Compose colour, as the packed value the content lambdas draw with. */
    @JvmField val color = Color(0xFF1E3A8A).value.toLong()
    /**
     * The view is kept so the network callback can redraw it.
     */
    private lateinit var view: ComposeView
    private val network = object : ConnectivityManager.NetworkCallback() {
        // This is set on loss, so only a return after a loss redraws. The availability reported
        // right after registration does not.
        private var lost = false

        override fun onLost(network: Network) {
            lost = true
        }

        override fun onAvailable(network: Network) {
            // Network callbacks arrive off the main thread, so the redraw is posted to the view.
            if (lost) view.post { view.show(-1306592890, EditProfileComposables(this@EditProfileFragmentCompose, 0)) }
            lost = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).also {
        view = it
        it.show(713678498, EditProfileComposables(this, 1))
        // The callback is registered with each new view and unregistered in onDestroyView, pairing
        // each registration with one view.
        requireContext().getSystemService(ConnectivityManager::class.java)!!.registerDefaultNetworkCallback(network)
    }

    override fun onDestroyView() {
        requireContext().getSystemService(ConnectivityManager::class.java)!!.unregisterNetworkCallback(network)
        super.onDestroyView()
    }

    @Composable
    fun Content() = Column(Modifier.padding(16.dp)) {
        // Without a session user, only the signed-out text is drawn and no fields appear.
        val user = Session.user(requireContext()) ?: return@Column Text(stringResource(R.string.signed_out))
        val name = remember { mutableStateOf(user.name) }
        val email = remember { mutableStateOf(user.email) }
        val error = remember { mutableStateOf("") }
        val saved = remember { mutableStateOf(false) }
        val success = remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        Text(stringResource(R.string.edit_profile), style = MaterialTheme.typography.h6)
        listOf(name to R.string.profile_name, email to R.string.field_email).forEach { (value, label) ->
            val labelText = remember { mutableStateOf(getString(label)) }
            val hint = remember { mutableStateOf(getString(R.string.type_here)) }
            OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(),
                label = { Draw(EditProfileLabelText(this@EditProfileFragmentCompose, labelText)) },
                placeholder = { Draw(EditProfileTextContent(this@EditProfileFragmentCompose, hint)) })
        }
        Button({
            // The name is checked first, so when both are wrong only the name error shows. The
            // email is trimmed before it is matched.
            val invalid = when {
                name.value.isBlank() -> getString(R.string.profile_name_empty)
                !Patterns.EMAIL_ADDRESS.matcher(email.value.trim()).matches() -> getString(R.string.profile_email_invalid)
                else -> null
            }
            // Local failures use mode 0, and server failures use mode 1.
            if (invalid != null) FontLoadingCallback(error, invalid, saved, success, 0).invoke()
            else scope.launch {
                val profile = hashMapOf<String, Any>("name" to name.value.trim(), "email" to email.value.trim())
                runCatching { ApiClient.api(requireContext()).updateProfile(Session.token, profile) }.onSuccess {
                    // The returned user replaces the session one, so the profile screen sees a
                    // different user on its next resume.
                    Session.signIn(requireContext(), it)
                    error.value = ""
                    saved.value = true
                    success.value = getString(R.string.profile_saved)
                }.onFailure {
                    // Only an HTTP error with a body is parsed for its message field. Other
                    // failures, such as no connection, fall back to the generic not-saved text.
                    val refusal = (it as? HttpException)?.response()?.errorBody()?.string()?.let { body ->
                        com.google.gson.JsonParser.parseString(body).asJsonObject["message"].asString
                    }
                    FontLoadingCallback(error, refusal ?: getString(R.string.profile_not_saved), saved, success, 1).invoke()
                }
            }
        }, Modifier.padding(vertical = 12.dp)) { Text(stringResource(R.string.save)) }
        // The error line and the success line are driven by separate states.
        if (error.value.isNotEmpty()) Text(error.value, color = MaterialTheme.colors.error)
        if (saved.value) Text(success.value)
    }
}

/** The signed-in user, with the entries to edit the profile and the account popups. */
class ProfileFragmentCompose : Fragment() {
    /**
     * This is the user last drawn; it stays null until the first draw.
     */
    private var shown: Any? = null
    private lateinit var view: ComposeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).also {
        view = it
        it.show(1633827015, ProfileComposeLambda(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Nothing is redrawn before the first draw. After that, a session user not equal to the
        // one shown, for example after an edit, redraws with variant 1.
        if (shown != null && shown != Session.user(requireContext())) view.show(763664638, ProfileComposeLambda(this, 1))
    }

    private fun popup(screen: String) =
        BottomSheetCommonFragment().apply { arguments = bundleOf("bottom_sheet_screen" to screen) }.show(parentFragmentManager, screen)

    @Composable
    fun displayProfile() = Column(Modifier.padding(16.dp)) {
        // The user is recorded as shown here, for the comparison in onResume.
        val user = Session.user(requireContext()).also { shown = it }
        Text(user?.name ?: stringResource(R.string.signed_out), style = MaterialTheme.typography.h6)
        user?.let { Text(it.email) }
        listOf<Pair<Int, () -> Unit>>(
            R.string.edit_profile to { open(EditProfileFragmentCompose()) },
            R.string.language to { popup("language") }, R.string.notifications to { popup("settings") },
            R.string.logout to { popup("logout") }, R.string.delete_account to { popup("delete") },
        ).forEach { (entry, open) -> Text(stringResource(entry), Modifier.fillMaxWidth().clickable(onClick = open).padding(vertical = 14.dp)) }
    }
}
