/*
 * Fills a bottom sheet with one of several popups chosen by variant. The notifications switch
 * writes straight to Session prefs. Delete, exit and logout go through Confirm, which only
 * dismisses on Cancel. The language list closes the sheet and asks MainActivity to download the
 * chosen code.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.ui.activities.MainActivity
import app.bluemoononlinestore.android.utils.Session
import config.AppConfig
import kotlinx.coroutines.launch

/** The popup of [variant]: 0 notifications, 1 delete account, 2 exit, 3 logout, any other language. */
@Composable
fun AccountPopup(sheet: BottomSheetCommonFragment, variant: Int) {
    // Requires the sheet to be attached; requireContext throws otherwise.
    val context = sheet.requireContext()
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(24.dp)) {
        when (variant) {
            0 -> {
                Text(stringResource(R.string.notifications), style = MaterialTheme.typography.h6)
                // The initial value is read from prefs once. Each toggle updates both this state
                // and the stored flag.
                val on = remember { mutableStateOf(Session.notificationsOn(context)) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.notifications_receive), Modifier.weight(1f))
                    Switch(on.value, { on.value = it; Session.setNotifications(context, it) })
                }
                TextButton(sheet::dismiss) { Text(stringResource(R.string.close)) }
            }
            // If the call fails nothing happens and the sheet stays open. On success signOut
            // removes the stored user and resets Session.token to store_token.
            1 -> Confirm(sheet, R.string.delete_account, R.string.delete_account_message) {
                scope.launch {
                    runCatching { ApiClient.api(context).deleteAccount(Session.token) }
                        .onSuccess { Session.signOut(context); sheet.dismiss() }
                }
            }
            // Finishes the activity hosting the sheet without dismissing the sheet first.
            2 -> Confirm(sheet, R.string.exit, R.string.exit_message) { sheet.requireActivity().finish() }
            // Only clears the stored user on the device; no server call is made.
            3 -> Confirm(sheet, R.string.logout, R.string.logout_message) { Session.signOut(context); sheet.dismiss() }
            else -> {
                Text(stringResource(R.string.language), style = MaterialTheme.typography.h6)
                // Needs AppConfig.defaultData to have been set by AppInitializer, and the host
                // activity must be a MainActivity for the cast to succeed.
                AppConfig.defaultData!!.languages.forEach {
                    Text(it.name, Modifier.clickable {
                        // The sheet is dismissed before the download dialog is shown.
                        sheet.dismiss()
                        (sheet.requireActivity() as MainActivity).showLanguageDownloadProgress(it.code)
                    }.padding(vertical = 12.dp))
                }
                TextButton(sheet::dismiss) { Text(stringResource(R.string.cancel)) }
            }
        }
    }
}

/**
 * Cancel always dismisses, while Confirm only runs onConfirm, so each caller closes the sheet
 * itself when it should.
 */
@Composable
private fun Confirm(sheet: BottomSheetCommonFragment, title: Int, message: Int, onConfirm: () -> Unit) {
    Text(stringResource(title), style = MaterialTheme.typography.h6)
    Text(stringResource(message), Modifier.padding(vertical = 12.dp))
    Row {
        TextButton(sheet::dismiss) { Text(stringResource(R.string.cancel)) }
        TextButton(onConfirm) { Text(stringResource(R.string.confirm)) }
    }
}
