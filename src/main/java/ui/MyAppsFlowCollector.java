/*
 * Feeds paged data from a flow into the amsMyApp view of the My Apps screen. The kind set at
 * construction routes each page to grid or list rendering. The fragment's binding is read on every
 * emission, so it must exist while the flow is collected.
 */
package ui;

import androidx.paging.PagingData;

import app.bluemoononlinestore.android.databinding.FragmentMyAppsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class MyAppsFlowCollector implements FlowCollector {
    // 0 feeds the grid view, any other value the list view
    public final int kind;
    public final MyAppsFragment owner;

    public MyAppsFlowCollector(MyAppsFragment myAppsFragment, int i) {
        this.kind = i;
        this.owner = myAppsFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object objUpdateGridView;
        Object objUpdateListView;
        switch (this.kind) {
            case 0:
                // A value that is not PagingData throws ClassCastException here.
                PagingData pagingData = (PagingData) obj;
                objUpdateGridView = ((FragmentMyAppsBinding) this.owner.getBinding()).amsMyApp.updateGridView(pagingData, continuation);
                // If the view's suspending update pauses, the marker is returned so the coroutine
                // can resume later. Otherwise the call completed, and Unit is returned.
                return objUpdateGridView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateGridView : Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) obj;
                objUpdateListView = ((FragmentMyAppsBinding) this.owner.getBinding()).amsMyApp.updateListView(pagingData2, continuation);
                return objUpdateListView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateListView : Unit.INSTANCE;
        }
    }
}
