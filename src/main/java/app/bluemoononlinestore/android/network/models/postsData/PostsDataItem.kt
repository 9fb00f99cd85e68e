package app.bluemoononlinestore.android.network.models.postsData

import com.appmysite.baselibrary.model.AMSItem

/** A post of the store's blog. */
data class PostsDataItem(val id: Long, val title: String) : AMSItem {
    override val itemTitle get() = title
}
