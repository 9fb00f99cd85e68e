/*
 * A no-argument callback that first cancels the language download through AMSLanguageUtils and
 * then dismisses the dialog it was given.
 */
package t

import androidx.activity.ComponentDialog
import app.bluemoononlinestore.android.ui.activities.MainActivity
import com.appmysite.baselibrary.utils.AMSLanguageUtils

/** Stops the language download and closes its dialog. */
class DownloadCancelLambda(val variant: Int, val activity: MainActivity, private val dialog: ComponentDialog) : () -> Unit {
    override fun invoke() {
        AMSLanguageUtils.cancelDownload()
        dialog.dismiss()
    }
}
