/*
 * Turns loaded store data into app state and opens MainActivity. The fonts are mutable, so
 * loadStore can fill them in after construction. A flag makes later initialize calls do nothing.
 */
package ui

import android.content.Intent
import app.bluemoononlinestore.android.utils.Session
import androidx.compose.ui.text.font.FontFamily
import app.bluemoononlinestore.android.network.models.defaultData.DefaultData
import app.bluemoononlinestore.android.ui.activities.AnimationActivity
import app.bluemoononlinestore.android.ui.activities.MainActivity
import app.bluemoononlinestore.android.ui.activities.storedSettings
import com.appmysite.baselibrary.utils.AMSFontUtils
import config.AppConfig

/** Stores what the app needs from the loaded store, then opens MainActivity, once. */
class AppInitializer(private val activity: AnimationActivity, var paragraphFont: FontFamily?, var reviewFont: FontFamily?) {
    /**
     * Guards against a second start, since both the font timeout and the font callback in
     * loadStore hold this instance.
     */
    private var opened = false

    fun initialize(defaultData: DefaultData) {
        if (opened) return
        opened = true
        AppConfig.defaultData = defaultData
        AppConfig.wishlistEnabled = defaultData.wishlistEnabled
        // Null when no settings were ever saved, which Session.storeId would then fail on.
        AppConfig.appSettings = storedSettings(activity)
        // Runs after the settings are set, so the token is the stored user's, or store_token when
        // no user is stored.
        Session.restore(activity)
        // A null font leaves AMSFontUtils at its current value.
        paragraphFont?.let { AMSFontUtils.currentParagraphFont = it }
        reviewFont?.let { AMSFontUtils.reviewScreenFont = it }
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing removes the splash activity, so Back from MainActivity does not return to it.
        activity.finish()
    }
}
