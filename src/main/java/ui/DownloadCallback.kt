/*
 * Bridges a language download listener to Compose state. Each callback launches on the given
 * scope, so the state writes and the toast happen there rather than on the calling thread.
 * Progress stores the fraction. Completion clears downloading, then calls onDone with the language
 * code. Failure clears downloading and shows the message in a toast.
 */
package ui

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.bluemoononlinestore.android.ui.activities.MainActivity
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hears a language download on its worker thread and reports it on the screen's scope. */
class DownloadCallback(
    private val activity: MainActivity, private val downloading: MutableState<Boolean>, private val languageCode: String,
    private val onDone: (String) -> Unit, private val progress: MutableState<Float>, private val scope: CoroutineScope
) : AMSLanguageUtils.LanguageDownloadListener {
    override fun onProgress(fraction: Float) {
        scope.launch { progress.value = fraction }
    }

    override fun onComplete() {
        scope.launch {
            downloading.value = false
            onDone(languageCode)
        }
    }

    override fun onFailure(message: String) {
        scope.launch {
            downloading.value = false
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
