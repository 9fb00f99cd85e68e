/*
 * Shows a MutableState's string as medium-weight text in the edit-profile fragment's color. It
 * uses the current paragraph font or, when that is null, AMSFontUtils.getReviewScreenFont().
 * Compose calls it with a Composer and changed flags. It skips the group when allowed; otherwise
 * it reads the state and draws the text between paired trace calls.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class EditProfileLabelText implements Function2 {
    public final EditProfileFragmentCompose fragment;
    public final MutableState textState;

    public EditProfileLabelText(EditProfileFragmentCompose editProfileFragmentCompose, MutableState mutableState) {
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
                ComposerKt.traceEventStart(1589295556, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:348)");
            }
            // Reading the state during composition subscribes this body to it, so setting a new
            // string recomposes this text.
            String str = (String) this.textState.getValue();
            AMSFontUtils fontUtils = AMSFontUtils.INSTANCE;
            FontFamily currentParagraphFont = fontUtils.getCurrentParagraphFont();
            // Unlike the billing text bodies, the fallback here is getReviewScreenFont() rather
            // than Compose's default family. Its result is passed to Text as returned.
            if (currentParagraphFont == null) {
                currentParagraphFont = fontUtils.getReviewScreenFont();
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
