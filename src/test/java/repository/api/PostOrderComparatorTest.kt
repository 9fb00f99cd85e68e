/*
 * Checks that PostOrderComparator sorts posts by the position their id has in the map and puts ids
 * with no position after every placed one, so ids 7, 20, 10, 30 come out as 30, 10, 20, 7.
 */
package repository.api

import app.bluemoononlinestore.android.network.models.postsData.PostsDataItem
import org.junit.Assert.assertEquals
import org.junit.Test

class PostOrderComparatorTest {
    @Test
    fun postsFollowTheirPositionsAndUnplacedOnesGoLast() {
        val positions = linkedMapOf<Long, Int>(30L to 0, 10L to 1, 20L to 2)
        val posts = listOf(7L, 20L, 10L, 30L).map { PostsDataItem(it, "post $it") }
        @Suppress("UNCHECKED_CAST")
        val order = PostOrderComparator(LinkedHashMap(positions)) as Comparator<PostsDataItem>
        assertEquals(listOf(30L, 10L, 20L, 7L), posts.sortedWith(order).map { it.id })
    }
}
