/*
 * Receives each PagingData emitted by a flow and hands it to the fragment's post view. It goes to
 * the grid or the list, depending on the variant fixed at construction.
 */
package ui;

import androidx.paging.PagingData;

import app.bluemoononlinestore.android.databinding.FragmentCustomPostComposeListBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class CustomPostFlowCollector implements FlowCollector {
    // 0 updates the grid view, anything else the list view
    public final int variant;
    public final CustomPostListFragment fragment;

    public CustomPostFlowCollector(CustomPostListFragment customPostListFragment, int variant) {
        this.variant = variant;
        this.fragment = customPostListFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int variant = this.variant;
        CustomPostListFragment customPostListFragment = this.fragment;
        PagingData pagingData = (PagingData) value;
        // The binding is read anew on each emission rather than cached in a field.
        Object result = (variant != 0 ? ((FragmentCustomPostComposeListBinding) customPostListFragment.getBinding()).postView.updateListView(pagingData, continuation) : ((FragmentCustomPostComposeListBinding) customPostListFragment.getBinding()).postView.updateGridView(pagingData, continuation));
        // Passing COROUTINE_SUSPENDED back lets the collecting coroutine suspend until the view
        // update ends. Any other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
