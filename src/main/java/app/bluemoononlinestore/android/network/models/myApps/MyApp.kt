package app.bluemoononlinestore.android.network.models.myApps

import com.appmysite.baselibrary.model.AMSItem

/** An app of the signed-in user. */
data class MyApp(val id: Long, val name: String, val platform: String) : AMSItem {
    override val itemTitle get() = name
    override val itemDetail get() = platform
}
