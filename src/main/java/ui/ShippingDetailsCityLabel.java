/*
 * Draws a label inside the shipping details compose screen showing the text stored in a
 * MutableState. It uses medium font weight, the review-screen font and the fragment's text colour.
 * Because the state is read while composing, any new value written to it redraws the label.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsCityLabel implements Function2 {
    public final ShippingDetailsFragmentCompose fragment;
    public final MutableState textState;

    public ShippingDetailsCityLabel(ShippingDetailsFragmentCompose shippingDetailsFragmentCompose, MutableState mutableState) {
        this.fragment = shippingDetailsFragmentCompose;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // If the low two bits of changed equal 2 and skipping is allowed, the earlier output is
        // kept. For example, changed = 6 skips and changed = 0 draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(773812789, changed, -1, "app.bluemoononlinestore.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:774)");
            }
            // This read during composition registers the dependency that makes later changes to
            // textState redraw the label.
            String value = (String) this.textState.getValue();
            AMSFontUtils aMSFontUtils = AMSFontUtils.INSTANCE;
            // textColor is read from the fragment at draw time, so the label uses whatever value
            // the fragment holds when this body runs.
            TextKt.Text__4IGK_g(value, null, this.fragment.textColor, 0L, null, FontWeight.Companion.getMedium(), aMSFontUtils.getReviewScreenFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
