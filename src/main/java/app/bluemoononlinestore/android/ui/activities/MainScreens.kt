/*
 * Shows the dialog for downloading a language chosen by its code. A LanguageDownloadCoroutine
 * built from the code, the activity, two remembered states and the callbacks runs in a
 * LaunchedEffect. The downloading state picks the text, the progress state feeds the bar, and
 * Cancel only calls onClose.
 */
package app.bluemoononlinestore.android.ui.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bluemoononlinestore.android.R
import kotlinx.coroutines.CoroutineScope
import t.FloatStateLambda
import t.LanguageDownloadCoroutine

/** The language download dialog: its progress, and Cancel. */
@Composable
fun LanguageDownloadLayout(activity: MainActivity, code: String, onLanguageSelected: (String) -> Unit, onClose: () -> Unit) {
    // The bar's value starts at 0f; this state is handed both to the coroutine and to
    // FloatStateLambda.
    val progress = remember { mutableStateOf(0f) }
    // Starts true, so the first text is language_downloading; once it turns false the text becomes
    // language_not_downloaded.
    val downloading = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    // The effect is keyed on code, so a new code cancels the running download coroutine and starts
    // another, and leaving composition cancels it.
    LaunchedEffect(code) {
        @Suppress("UNCHECKED_CAST")
        (LanguageDownloadCoroutine(code, activity, downloading, onLanguageSelected, progress, scope, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(if (downloading.value) R.string.language_downloading else R.string.language_not_downloaded))
        @Suppress("UNCHECKED_CAST")
        LinearProgressIndicator((FloatStateLambda(progress, 1) as () -> Float)(), Modifier.padding(vertical = 16.dp))
        TextButton(onClose) { Text(stringResource(R.string.cancel)) }
    }
}
