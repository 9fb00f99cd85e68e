/*
 * Shows a MutableState's string as medium-weight text in the shipping fragment's color, always
 * using AMSFontUtils.getReviewScreenFont(). Compose calls it with a Composer and changed flags. It
 * skips the group when the low two bits of the flags equal 2 and the composer is skipping;
 * otherwise it draws the text between paired trace calls.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class ShippingDetailsCountryValue implements Function2 {
    public final ShippingDetailsFragmentCompose fragment;
    public final MutableState textState;

    public ShippingDetailsCountryValue(ShippingDetailsFragmentCompose shippingDetailsFragmentCompose, MutableState mutableState) {
        this.fragment = shippingDetailsFragmentCompose;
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
                ComposerKt.traceEventStart(-1708329486, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:635)");
            }
            // Reading the state during composition makes this text recompose whenever the string
            // changes.
            String str = (String) this.textState.getValue();
            // There is no paragraph-font lookup or null check here, unlike the billing and
            // edit-profile text bodies; the font is passed to Text as returned.
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextKt.Text__4IGK_g(str, null, this.fragment.color, 0L, null, fontWeight, reviewScreenFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
