/*
 * Re-runs one of the bottom sheet popup composables when Compose restarts it. The variant picks
 * the popup, and the captured changed flags are forwarded.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PopupDisplayLambda implements Function2 {
    // Selects which bottom sheet popup is recomposed
    public final int variant;
    /**
     * The flags the popup was first called with. They are reused on each restart, because the
     * flags argument to invoke is not used.
     */
    public final int changed;
    public final BottomSheetCommonFragment fragment;

    public PopupDisplayLambda(BottomSheetCommonFragment bottomSheetCommonFragment, int changed, int variant) {
        this.variant = variant;
        this.fragment = bottomSheetCommonFragment;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        BottomSheetCommonFragment bottomSheetCommonFragment = this.fragment;
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Mapping: 0 notification settings, 1 delete account, 2 exit, 3 logout. Any other value
        // shows the language change popup.
        switch (variant) {
            case 0:
                // The lowest bit is set on the captured flags before they pass through
                // updateChangedFlags. For example, changed 0 becomes 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                bottomSheetCommonFragment.displayNotificationPopup(composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                bottomSheetCommonFragment.displayDeleteAccount(composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                bottomSheetCommonFragment.displayExitPopup(composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                bottomSheetCommonFragment.displayLogout(composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                bottomSheetCommonFragment.displayLanguageChangePopup(composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
