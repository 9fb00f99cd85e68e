/*
 * Renders the string held in a MutableState as medium-weight text tinted with the edit-profile
 * fragment's color. It picks the current paragraph font and falls back to getReviewScreenFont()
 * when none is set. Its body is identical to EditProfileLabelText apart from the trace key and
 * label. A style change made in one is therefore not picked up by the other.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class EditProfileTextContent implements Function2 {
    public final EditProfileFragmentCompose fragment;
    public final MutableState textState;

    public EditProfileTextContent(EditProfileFragmentCompose editProfileFragmentCompose, MutableState mutableState) {
        this.fragment = editProfileFragmentCompose;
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
                ComposerKt.traceEventStart(-619828925, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:270)");
            }
            // The state is read inside composition, so a write to it from elsewhere triggers
            // recomposition of this text.
            String str = (String) this.textState.getValue();
            AMSFontUtils fontUtils = AMSFontUtils.INSTANCE;
            FontFamily currentParagraphFont = fontUtils.getCurrentParagraphFont();
            if (currentParagraphFont == null) {
                currentParagraphFont = fontUtils.getReviewScreenFont();
            }
            FontFamily paragraphFont = currentParagraphFont;
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // The fragment's color is read each time this body runs, not captured at construction.
            TextKt.Text__4IGK_g(str, null, this.fragment.color, 0L, null, fontWeight, paragraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
