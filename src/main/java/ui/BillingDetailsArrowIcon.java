/*
 * Draws a filled down-arrow icon tinted with the billing fragment's color. It is a composable body
 * that Compose calls with a Composer and a changed-flags int. When the low two bits of those flags
 * equal 2 and the composer is skipping, it skips the whole group and keeps the earlier output;
 * otherwise it draws the icon between paired trace calls.
 */
package ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsArrowIcon implements Function2 {
    public final BillingDetailsFragmentCompose fragment;

    public BillingDetailsArrowIcon(BillingDetailsFragmentCompose billingDetailsFragmentCompose) {
        this.fragment = billingDetailsFragmentCompose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // This test must run before any drawing, so that a skipped pass emits nothing and records
        // no trace events.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1019254109, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:558)");
            }
            // The tint is read from fragment.color on each draw, so it follows the screen's
            // current color.
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, this.fragment.color, composer, 48, 4);
            // The end call is guarded by the same check as the start call, so each trace start has
            // a matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
