package ui

import app.bluemoononlinestore.android.network.models.defaultData.DefaultData
import com.appmysite.baselibrary.utils.CommonUtils

/** The font timeout: the fonts did not come in time, so the app goes on without them. */
class FontLoadRunnable(private val initializer: AppInitializer, private val defaultData: DefaultData) : Runnable {
    override fun run() {
        CommonUtils.showLogs("[DynamicFontManager] Font loading timed out - proceeding without the store fonts")
        initializer.initialize(defaultData)
    }
}
