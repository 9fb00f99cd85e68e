package app.bluemoononlinestore.android.dao

import androidx.activity.ComponentDialog
import app.bluemoononlinestore.android.ui.activities.MainActivity

/** Applies the downloaded language and closes the download dialog. */
class LanguageSelectLambda(val variant: Int, private val activity: MainActivity, private val dialog: ComponentDialog) : (String) -> Unit {
    override fun invoke(code: String) {
        activity.applyLanguage(code)
        dialog.dismiss()
    }
}
