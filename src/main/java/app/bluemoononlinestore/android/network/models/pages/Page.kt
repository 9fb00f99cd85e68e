package app.bluemoononlinestore.android.network.models.pages

import com.appmysite.baselibrary.model.AMSItem

/** A page of the store's site. */
data class Page(val id: Long, val title: String) : AMSItem {
    override val itemTitle get() = title
}
