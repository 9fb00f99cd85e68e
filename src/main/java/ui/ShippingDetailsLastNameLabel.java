/*
 * Draws a label inside the shipping details compose screen, showing the text held in a
 * MutableState. It uses medium font weight, the review-screen font and the fragment's text colour.
 * The state is read during composition, so a new value written to it causes the label to be drawn
 * again.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsLastNameLabel implements Function2 {
    public final ShippingDetailsFragmentCompose fragment;
    public final MutableState textState;

    public ShippingDetailsLastNameLabel(ShippingDetailsFragmentCompose shippingDetailsFragmentCompose, MutableState mutableState) {
        this.fragment = shippingDetailsFragmentCompose;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // For example, changed = 2 with skipping allowed keeps the previous label, and changed = 1
        // always draws it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(452227059, changed, -1, "app.bluemoononlinestore.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:683)");
            }
            // The state is read inline as the first argument. That read is what subscribes this
            // body to later changes. The colour is taken from the fragment field each time the
            // body runs.
            TextKt.Text__4IGK_g((String) this.textState.getValue(), null, this.fragment.textColor, 0L, null, FontWeight.Companion.getMedium(), AMSFontUtils.INSTANCE.getReviewScreenFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
