package app.bluemoononlinestore.android.network.models.postsData

/** A post of the store's blog. */
data class PostsDataItem(val id: Long, val title: String)
