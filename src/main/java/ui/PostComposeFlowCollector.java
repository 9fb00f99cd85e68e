/*
 * Feeds paged data from a flow into the post view of the post-compose list screen, using grid or
 * list rendering as chosen by the kind at construction. Before each update it writes a log line,
 * so every page that arrives can be seen in logcat. The binding is looked up on every emission and
 * must be present while collection runs.
 */
package ui;

import androidx.paging.PagingData;

import app.bluemoononlinestore.android.databinding.FragmentPostComposeListBinding;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class PostComposeFlowCollector implements FlowCollector {
    // 0 feeds the grid view, any other value the list view
    public final int kind;
    public final PostComposeFragment owner;

    public PostComposeFlowCollector(PostComposeFragment postComposeFragment, int i) {
        this.kind = i;
        this.owner = postComposeFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object objUpdateGridView;
        Object objUpdateListView;
        switch (this.kind) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                // The BookMarkReSync tag marks each grid emission at error level, and the update
                // runs right after the line is written.
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateGridView called with new data");
                objUpdateGridView = ((FragmentPostComposeListBinding) this.owner.getBinding()).postView.updateGridView(pagingData, continuation);
                // The suspended marker is passed up so the collector waits for the grid update to
                // resume. Any other result finishes the emission with Unit.
                return objUpdateGridView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateGridView : Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) obj;
                // The list branch writes its own message under the same tag, so the log shows
                // which rendering path received the page.
                SentryLogcatAdapter.e("BookMarkReSync", "PostCompose: updateListView called with new data");
                objUpdateListView = ((FragmentPostComposeListBinding) this.owner.getBinding()).postView.updateListView(pagingData2, continuation);
                return objUpdateListView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateListView : Unit.INSTANCE;
        }
    }
}
