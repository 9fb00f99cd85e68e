/*
 * Supplies one of two composable bodies for a page list, chosen by variant: 0 runs when refresh is
 * clicked, and any other value runs when the view is created. Both bodies collect the view model's
 * pagingFlow as LazyPagingItems and pass them to the binding's amsPageListView. Only the setup
 * body also passes the fragment's pageListListener. The fragment's view model must be a
 * PageListViewModel and its binding a FragmentPageListComposeBinding, or the casts throw
 * ClassCastException.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.bluemoononlinestore.android.databinding.FragmentPageListComposeBinding;

import base.BaseFragment;

import kotlin.jvm.functions.Function2;

import viewmodel.PageListViewModel;

public final class PageListComposeContent implements Function2 {
    /**
     * Fixed at construction; 0 selects the refresh body, and every other value selects the
     * view-creation body.
     */
    public final int variant;
    /**
     * Source of the view model, the binding and, for the setup body, the listener, all read each
     * time the body composes.
     */
    public final PageListComposeFragment fragment;

    public PageListComposeContent(PageListComposeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    // Page list content after the refresh button is clicked
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    // Skip when the composer reports nothing has changed
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1652724887, changed, -1,
                                    "app.bluemoononlinestore.android.ui.fragments.PageListComposeFragment.onRefreshButtonClick.<anonymous> (PageListComposeFragment.kt:346)");
                        }
                        // Held as the base fragment type because getViewModel and getBinding come
                        // from there; the casts below narrow their results.
                        BaseFragment owner = this.fragment;
                        // Collecting inside composition ties the items to this composer, so each
                        // new paging emission recomposes this body and rebuilds the list.
                        LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(
                                ((PageListViewModel) owner.getViewModel()).pagingFlow, null, composer, 0, 1);
                        ((FragmentPageListComposeBinding) owner.getBinding()).amsPageListView.createPagePagingList(items);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Page list content set up when the view is created
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    // Same skip rule as the refresh body: when skipping is allowed, nothing below
                    // runs and the list is left as it is.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2000244279, changed, -1,
                                    "app.bluemoononlinestore.android.ui.fragments.PageListComposeFragment.onViewCreated.<anonymous> (PageListComposeFragment.kt:165)");
                        }
                        PageListComposeFragment owner = this.fragment;
                        // The same pagingFlow is collected as in the refresh body, so both paths
                        // show data from one source.
                        LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(
                                ((PageListViewModel) owner.getViewModel()).pagingFlow, null, composer, 0, 1);
                        ((FragmentPageListComposeBinding) owner.getBinding()).amsPageListView.createPagePagingList(items,
                                owner.pageListListener);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
