/*
 * Runs one of three wish-list actions inside composition, chosen by mode. Mode 0 hides the product
 * list view's progress bar, 1 draws WishListFragment.Content, and any other value calls
 * SetTimeOut(true) on that view. Every branch uses the same skip test on the changed flags and
 * composer, and wraps its work in paired trace events. Branches 0 and the default reach
 * AMSProductListComposeView by casting the fragment's binding to FragmentWishListBinding, so the
 * binding must be of that type.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.bluemoononlinestore.android.databinding.FragmentWishListBinding;

import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

import kotlin.jvm.functions.Function2;

public final class WishListComposables implements Function2 {
    /**
     * Values 0 and 1 pick their own branches; every other value runs the timeout branch.
     */
    public final int mode;
    public final WishListFragment fragment;

    public WishListComposables(WishListFragment wishListFragment, int i) {
        this.mode = i;
        this.fragment = wishListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The condition is the skip test negated: the work runs unless the low two flag
                // bits equal 2 and the composer is skipping, in which case skipToGroupEnd keeps
                // the earlier output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-292282079, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.WishListFragment.hideProgressBar.<anonymous> (WishListFragment.kt:315)");
                    }
                    ((FragmentWishListBinding) this.fragment.getBinding()).amsProductListComposeView.hideProgressBar();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(280570261, intValue2, -1, "app.bluemoononlinestore.android.ui.fragments.WishListFragment.initView.<anonymous> (WishListFragment.kt:225)");
                    }
                    // Content is called with this branch's composer, so the fragment's UI becomes
                    // part of this group.
                    this.fragment.Content(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    // This branch passes its own composer to SetTimeOut, so the timeout UI is
                    // emitted within this composition group rather than separately.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(911799024, intValue3, -1, "app.bluemoononlinestore.android.ui.fragments.WishListFragment.socketTimeout.<anonymous> (WishListFragment.kt:324)");
                    }
                    ((FragmentWishListBinding) this.fragment.getBinding()).amsProductListComposeView.SetTimeOut(true, composer3, AMSProductListComposeView.$stable << 3 | 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
