/*
 * Feeds paged product data from a flow into the product list compose view. The kind set at
 * construction sends each page to either the grid update or the list update. The binding is
 * fetched again on every emission, so it must be available until collection stops.
 */
package ui;

import androidx.paging.PagingData;

import app.bluemoononlinestore.android.databinding.FragmentProductListComposeBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductListFlowCollector implements FlowCollector {
    // 0 feeds the grid view, any other value the list view
    public final int kind;
    public final ProductListComposeFragment owner;

    public ProductListFlowCollector(ProductListComposeFragment productListComposeFragment, int i) {
        this.kind = i;
        this.owner = productListComposeFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object objUpdateGridView;
        Object objUpdateListView;
        switch (this.kind) {
            case 0:
                // Any emitted value that is not PagingData causes a ClassCastException here.
                PagingData pagingData = (PagingData) obj;
                objUpdateGridView = ((FragmentProductListComposeBinding) this.owner.getBinding()).amsProductListComposeView.updateGridView(pagingData, continuation);
                // A suspended update returns the marker so the collector can resume later. A
                // completed one yields Unit.
                return objUpdateGridView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateGridView : Unit.INSTANCE;
            default:
                PagingData pagingData2 = (PagingData) obj;
                objUpdateListView = ((FragmentProductListComposeBinding) this.owner.getBinding()).amsProductListComposeView.updateListView(pagingData2, continuation);
                return objUpdateListView == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateListView : Unit.INSTANCE;
        }
    }
}
