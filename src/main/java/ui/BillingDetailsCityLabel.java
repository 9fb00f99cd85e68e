/*
 * Emits a single Compose text label whose content is the string in a shared mutable state, styled
 * with the owner's text color, medium weight and the current paragraph font. Both references are
 * set once in the constructor, and each invocation rereads the state, so a changed value appears
 * on the next recomposition.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsCityLabel implements Function2 {
    /**
     * Read on every draw for its textColor rather than copying the color at construction.
     */
    public final BillingDetailsFragmentCompose owner;
    /**
     * Holds the label's String, which is cast on each read, so a non-null value of another type
     * throws ClassCastException.
     */
    public final MutableState textState;

    public BillingDetailsCityLabel(BillingDetailsFragmentCompose owner, MutableState textState) {
        this.owner = owner;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skip when the composer reports nothing has changed
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-229240286, changed, -1,
                        "app.bluemoononlinestore.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:892)");
            }
            String value = (String) textState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // If no paragraph font is configured, the default family is used instead, so Text
            // always gets a family.
            FontFamily family = currentParagraphFont == null ? FontFamily.Companion.getDefault() : currentParagraphFont;
            FontWeight medium = FontWeight.Companion.getMedium();
            TextKt.Text__4IGK_g(value, null, owner.textColor, 0L, null, medium, family, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
