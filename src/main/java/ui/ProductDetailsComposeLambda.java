/*
 * Draws one piece of product detail UI in Compose. Variant 0 draws a single attribute value; any
 * other variant draws a whole attribute. Both branches use the same skip check on the flags and
 * wrap the call in a trace section when tracing is on.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.bluemoononlinestore.android.network.models.asyncDashboard.Attribute;
import app.bluemoononlinestore.android.network.models.asyncDashboard.Value;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProductDetailsComposeLambda implements Function2 {
    // 0 renders a Value, anything else an Attribute
    public final int variant;
    public final ProductDetailsFragment fragment;
    /**
     * Held as Object and cast by variant: it must be a Value for variant 0 and an Attribute
     * otherwise, or the cast throws.
     */
    public final Object item;

    public ProductDetailsComposeLambda(ProductDetailsFragment productDetailsFragment, Object item, int variant) {
        this.variant = variant;
        this.fragment = productDetailsFragment;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Object item = this.item;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        Composer composer = (Composer) composerObject;
        // The flags are read once, before the switch, because both branches apply the same skip
        // test.
        int intValue = ((Number) flagsObject).intValue();
        switch (variant) {
            case 0:
                // Skips only when the low two bits of the flags are 2 and the composer is
                // skipping; flags 3 therefore always draw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1718678827, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.ProductDetailsFragment.inflateDetails.<anonymous>.<anonymous> (ProductDetailsFragment.kt:1881)");
                    }
                    // A fixed 0 is passed as the changed flags, so the callee gets no stability
                    // hints from here.
                    productDetailsFragment.displayValue((Value) item, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same skip rule as the value branch; only the cast target and the display call
                // differ.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1255876823, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.ProductDetailsFragment.showVariationsData.<anonymous>.<anonymous> (ProductDetailsFragment.kt:2685)");
                    }
                    // The attribute is drawn by the fragment. This lambda keeps no state of its
                    // own beyond the captured item.
                    productDetailsFragment.displayAttribute((Attribute) item, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
