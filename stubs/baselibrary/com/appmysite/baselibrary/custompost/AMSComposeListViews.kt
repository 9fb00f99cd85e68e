// Stand-in for the base UI library's paged list views (posts, products, my apps, pages): each
// shows its items in a grid or a list, under the content the app sets into it.
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.appmysite.baselibrary.model.AMSItem
import kotlinx.coroutines.flow.flowOf

/** A view that shows the app's content, then its paged items in a grid or a list. */
abstract class AMSComposeListView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    private var appContent by mutableStateOf<Function2<Composer, Int, Unit>?>(null)
    private var data by mutableStateOf<PagingData<Any>?>(null)
    var isGridView by mutableStateOf(true)
        private set
    protected var progress by mutableStateOf(false)

    /** Sets the app's content, composed above the items. */
    fun setContent(content: Function2<Composer, Int, Unit>) {
        appContent = content
    }

    suspend fun updateGridView(pagingData: PagingData<*>) = show(pagingData, true)

    suspend fun updateListView(pagingData: PagingData<*>) = show(pagingData, false)

    private fun show(pagingData: PagingData<*>, grid: Boolean) {
        isGridView = grid
        @Suppress("UNCHECKED_CAST")
        data = pagingData as PagingData<Any>
    }

    protected fun clear() {
        data = null
    }

    @Composable
    override fun Content() = Column {
        appContent?.invoke(currentComposer, 0)
        if (progress) LinearProgressIndicator(Modifier.fillMaxWidth())
        data?.let { pagingData -> key(pagingData) { Items(flowOf(pagingData).collectAsLazyPagingItems(), isGridView) {} } }
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
internal fun Items(items: LazyPagingItems<*>, grid: Boolean, onClick: (AMSItem) -> Unit) {
    val item: @Composable (Int) -> Unit = { index ->
        (items[index] as AMSItem?)?.let {
            Column(Modifier.clickable { onClick(it) }.padding(8.dp)) {
                Text(it.itemTitle)
                it.itemDetail?.let { detail -> Text(detail) }
            }
        }
    }
    if (grid) LazyVerticalGrid(GridCells.Fixed(2)) { items(items.itemCount) { item(it) } }
    else LazyColumn { items(items.itemCount) { item(it) } }
}

class AMSPostListComposeView(context: Context, attrs: AttributeSet?) : AMSComposeListView(context, attrs)

class AMSMyAppsComposeView(context: Context, attrs: AttributeSet?) : AMSComposeListView(context, attrs)

class AMSProductListComposeView(context: Context, attrs: AttributeSet?) : AMSComposeListView(context, attrs) {
    private var timedOut by mutableStateOf(false)

    init {
        progress = true
    }

    fun hideProgressBar() {
        progress = false
    }

    fun clearProductList() {
        clear()
        progress = false
    }

    @Composable
    fun CreateEmptyProducts() = Text("No products found", Modifier.padding(16.dp))

    @Composable
    fun SetTimeOut(isTimeOut: Boolean = false) {
        if (isTimeOut) {
            progress = false
            Text("The store took too long to answer. Try again later.", Modifier.padding(16.dp))
        }
    }
}

/** Shows the pages the app collects, with a refresh button; a page tapped is reported to the listener. */
class AMSPageListView(context: Context, attrs: AttributeSet?) : AMSComposeListView(context, attrs) {
    fun interface PageListListener {
        fun onPageClicked(page: AMSItem)
    }

    private var pages by mutableStateOf<LazyPagingItems<*>?>(null)
    private var listener: PageListListener? = null
    var onRefresh: (() -> Unit)? = null

    fun createPagePagingList(items: LazyPagingItems<*>) {
        pages = items
    }

    fun createPagePagingList(items: LazyPagingItems<*>, listener: PageListListener?) {
        this.listener = listener
        pages = items
    }

    @Composable
    override fun Content() = Column {
        onRefresh?.let { TextButton(it) { Text("Refresh") } }
        super.Content()
        pages?.let { Items(it, false) { page -> listener?.onPageClicked(page) } }
    }
}
