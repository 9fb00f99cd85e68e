/*
 * Collects PagingData from a flow and forwards each value to the wish list's product view: mode 0
 * feeds the grid view and any other mode feeds the list view. Each emit returns the suspension
 * marker when the view's update suspends, and Unit otherwise, which lets the collecting coroutine
 * resume correctly.
 */
package ui;

import androidx.paging.PagingData;

import app.bluemoononlinestore.android.databinding.FragmentWishListBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishListFlowCollector implements FlowCollector {
    public final int mode;
    public final WishListFragment fragment;

    public WishListFlowCollector(WishListFragment wishListFragment, int mode) {
        this.mode = mode;
        this.fragment = wishListFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                Object result = ((FragmentWishListBinding) this.fragment.getBinding()).amsProductListComposeView.updateGridView(pagingData, continuation);
                // Comparing against COROUTINE_SUSPENDED passes the suspension signal up unchanged
                // and replaces any completed result with Unit, as emit must return.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            default:
                PagingData it = (PagingData) obj;
                // The list update reaches the same view through the binding and follows the same
                // suspend-or-Unit rule as the grid branch.
                Object listResult = ((FragmentWishListBinding) this.fragment.getBinding()).amsProductListComposeView.updateListView(it, continuation);
                return listResult != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : listResult;
        }
    }
}
