/*
 * Draws a text label inside the shipping details compose screen. It shows the current string held
 * in a MutableState, with medium font weight, the fragment's text colour and the review-screen
 * font. The state is passed in at construction, and reading it during composition makes the label
 * redraw whenever that state changes.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsAddress1Label implements Function2 {
    public final ShippingDetailsFragmentCompose fragment;
    public final MutableState textState;

    public ShippingDetailsAddress1Label(ShippingDetailsFragmentCompose shippingDetailsFragmentCompose, MutableState mutableState) {
        this.fragment = shippingDetailsFragmentCompose;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when changed & 3 equals 2 and the composer allows skipping. For
        // example, changed = 2 keeps the earlier label, while changed = 1 draws it again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(703306284, changed, -1, "app.bluemoononlinestore.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:736)");
            }
            // Reading the state here subscribes this body to it. Writing a new value to textState
            // then triggers recomposition and an updated label.
            String value = (String) this.textState.getValue();
            AMSFontUtils aMSFontUtils = AMSFontUtils.INSTANCE;
            // The colour is read from the fragment field each time the body runs and is not stored
            // in this class.
            TextKt.Text__4IGK_g(value, null, this.fragment.textColor, 0L, null, FontWeight.Companion.getMedium(), aMSFontUtils.getReviewScreenFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
