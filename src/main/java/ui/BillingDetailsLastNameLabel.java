/*
 * Draws the billing last-name label in Compose from a shared MutableState. Each invoke reads the
 * string, then draws it in the fragment's text color with medium weight and the current paragraph
 * font. Because the state is read during composition, updating it can make the label draw again.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BillingDetailsLastNameLabel implements Function2 {
    /**
     * The same state object is held by the fragment. Its value must be a String for the cast in
     * invoke to succeed.
     */
    public final MutableState text;
    public final BillingDetailsFragmentCompose fragment;

    public BillingDetailsLastNameLabel(BillingDetailsFragmentCompose billingDetailsFragmentCompose, MutableState mutableState) {
        this.fragment = billingDetailsFragmentCompose;
        this.text = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        BillingDetailsFragmentCompose billingDetailsFragmentCompose = this.fragment;
        MutableState mutableState = this.text;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) flagsObject).intValue();
        // The label is skipped only for flags whose low two bits are 2 while the composer is
        // skipping. Flags 6 with skipping on give (6 & 3) = 2, so they skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1723309668, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:660)");
            }
            String str = (String) mutableState.getValue();
            AMSFontUtils amsFontUtils = AMSFontUtils.INSTANCE;
            // A missing paragraph font yields null here, and FontFamily.Default is used instead.
            FontFamily currentParagraphFont = amsFontUtils.getCurrentParagraphFont();
            TextKt.Text__4IGK_g(str, null, billingDetailsFragmentCompose.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont == null ? FontFamily.Companion.getDefault() : currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path still closes the group, so the composer's record of this label is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
