/*
 * Feeds paged bookmark data from a flow into the post view of the bookmark screen. The kind fixed
 * at construction chooses grid or list rendering, so one class serves both collectors. Each
 * emission looks up the fragment's binding again and hands the page to the view's suspending
 * update, so the binding must exist for as long as collection runs.
 */
package ui;

import androidx.paging.PagingData;

import app.bluemoononlinestore.android.databinding.FragmentBookmarkBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class BookmarkFlowCollector implements FlowCollector {
    // 0 feeds the grid view, any other value the list view
    public final int kind;
    public final BookmarkFragment owner;

    public BookmarkFlowCollector(BookmarkFragment bookmarkFragment, int i) {
        this.kind = i;
        this.owner = bookmarkFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object pagingData, Continuation continuation) {
        Object objUpdateGridView;
        Object objUpdateListView;
        switch (this.kind) {
            case 0:
                // A value that is not PagingData fails this cast with ClassCastException before
                // the view is touched.
                PagingData pagingData2 = (PagingData) pagingData;
                objUpdateGridView = ((FragmentBookmarkBinding) this.owner.getBinding()).postView.updateGridView(pagingData2, continuation);
                // Passing the suspended marker up lets the collecting coroutine pause until the
                // view's update resumes it. Any other result means the update finished, and it is
                // reported as Unit.
                return objUpdateGridView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateGridView : Unit.INSTANCE;
            default:
                PagingData pagingData3 = (PagingData) pagingData;
                objUpdateListView = ((FragmentBookmarkBinding) this.owner.getBinding()).postView.updateListView(pagingData3, continuation);
                return objUpdateListView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateListView : Unit.INSTANCE;
        }
    }
}
