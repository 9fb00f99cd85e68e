/*
 * Turns a suspend page fetcher into a Paging flow. PageSource asks for pages from 1 upward, ends
 * the list at the first empty page and reports the outcome through an optional status flow.
 */
package repository.api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** How a list's first page came back. */
enum class ListStatus { LOADING, LOADED, EMPTY, TIMED_OUT, FAILED }

/** Pages of a list from the store server, page numbers from 1; [status] tells how the first page came back. */
class PageSource<T : Any>(private val status: MutableStateFlow<ListStatus>?, private val fetch: suspend (page: Int) -> List<T>) :
    PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val items = fetch(page)
            // Only page 1 sets LOADED or EMPTY; later pages leave the status alone.
            if (page == 1) status?.value = if (items.isEmpty()) ListStatus.EMPTY else ListStatus.LOADED
            // For example, 10 items on page 2 give next key 3, while an empty page gives null and
            // ends the list. There is never a previous key.
            LoadResult.Page(items, null, if (items.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // A failure on any page overwrites the status, so an error on page 3 sets FAILED even
            // after LOADED.
            status?.value = if (e is java.net.SocketTimeoutException) ListStatus.TIMED_OUT else ListStatus.FAILED
            LoadResult.Error(e)
        }
    }

    /**
     * A null key makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}

const val PAGE_SIZE = 10

/**
 * PAGE_SIZE goes only to PagingConfig; fetch receives just the page number.
 */
fun <T : Any> pagedList(status: MutableStateFlow<ListStatus>? = null, fetch: suspend (page: Int) -> List<T>): Flow<PagingData<T>> =
    Pager(PagingConfig(PAGE_SIZE)) { PageSource(status, fetch) }.flow
