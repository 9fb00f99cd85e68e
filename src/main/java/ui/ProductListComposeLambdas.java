/*
 * Supplies three composable bodies for the product list screen. The kind fixed at construction
 * chooses which one runs: the empty-products state, the initial content, or the socket-timeout
 * state. Each body follows the same pattern. It skips when the change mask and the composer allow
 * it; otherwise it brackets its work with optional trace events and calls into the fragment or its
 * compose view.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.bluemoononlinestore.android.databinding.FragmentProductListComposeBinding;

import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListComposeLambdas implements Function2 {
    // 0: empty products, 1: initial content, other: socket timeout
    public final int kind;
    public final ProductListComposeFragment owner;

    public ProductListComposeLambdas(ProductListComposeFragment productListComposeFragment, int i) {
        this.kind = i;
        this.owner = productListComposeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cases differ only in what they draw. The skip test, the trace handling and the Unit
        // result are the same in each.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Runs the body unless the low two bits equal 2 and the composer can skip. For
                // example, changed = 2 with skipping allowed goes to skipToGroupEnd, while changed
                // = 0 always draws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(740077409, changed, -1, "app.bluemoononlinestore.android.ui.fragments.ProductListComposeFragment.hideProgressBar.<anonymous> (ProductListComposeFragment.kt:505)");
                    }
                    // The list is cleared before the empty state is created. This clearing happens
                    // on every recomposition that is not skipped, not just the first one.
                    ProductListComposeFragment productListComposeFragment = this.owner;
                    ((FragmentProductListComposeBinding) productListComposeFragment.getBinding()).amsProductListComposeView.clearProductList();
                    ((FragmentProductListComposeBinding) productListComposeFragment.getBinding()).amsProductListComposeView.CreateEmptyProducts(composer, AMSProductListComposeView.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1186788821, changed2, -1, "app.bluemoononlinestore.android.ui.fragments.ProductListComposeFragment.initView.<anonymous> (ProductListComposeFragment.kt:433)");
                    }
                    // The content composable gets a change mask of 0, so it works out for itself
                    // whether to skip.
                    this.owner.ProductListContent(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                // This is the same skip test as the other cases. Without it, a skipped
                // recomposition would call SetTimeOut again.
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-100826192, changed3, -1, "app.bluemoononlinestore.android.ui.fragments.ProductListComposeFragment.socketTimeout.<anonymous> (ProductListComposeFragment.kt:517)");
                    }
                    ((FragmentProductListComposeBinding) this.owner.getBinding()).amsProductListComposeView.SetTimeOut(true, composer3, AMSProductListComposeView.$stable << 3 | 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
