/*
 * Shows the string held in a MutableState as medium-weight text in the billing fragment's color.
 * It uses the app's current paragraph font when one is set and Compose's default font family
 * otherwise. Compose calls it with a Composer and changed flags. It skips the group when those
 * flags and the composer allow it; otherwise it reads the state and draws the text between paired
 * trace calls.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsCountryValue implements Function2 {
    public final BillingDetailsFragmentCompose fragment;
    public final MutableState textState;

    public BillingDetailsCountryValue(BillingDetailsFragmentCompose billingDetailsFragmentCompose, MutableState mutableState) {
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
                ComposerKt.traceEventStart(595156035, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:476)");
            }
            // Reading the state inside this composable body subscribes it to that state, so a new
            // value set elsewhere makes this text recompose.
            String str = (String) this.textState.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // A null paragraph font falls back to FontFamily's default, so Text always receives a
            // real family.
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            FontFamily paragraphFont = currentParagraphFont;
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextKt.Text__4IGK_g(str, null, this.fragment.color, 0L, null, fontWeight, paragraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
