/*
 * Renders the string in a MutableState as medium-weight text colored by the billing fragment. It
 * uses the app's current paragraph font or, when none is set, Compose's default font family. Its
 * body matches BillingDetailsCountryValue except for the trace key and label. A styling change
 * made in one is therefore not picked up by the other.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsStateValue implements Function2 {
    public final BillingDetailsFragmentCompose fragment;
    public final MutableState textState;

    public BillingDetailsStateValue(BillingDetailsFragmentCompose billingDetailsFragmentCompose, MutableState mutableState) {
        this.fragment = billingDetailsFragmentCompose;
        this.textState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-953753382, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:514)");
            }
            // The value is read during composition, so assigning a new string to the state
            // schedules this text to redraw.
            String str = (String) this.textState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            FontFamily paragraphFont = currentParagraphFont;
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // The color is read from the fragment each time this body runs, not captured when the
            // object is built.
            TextKt.Text__4IGK_g(str, null, this.fragment.color, 0L, null, fontWeight, paragraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
