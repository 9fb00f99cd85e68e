/*
 * Hosts Compose content in a bottom sheet dialog and provides five entry points that each draw one
 * account popup. Each entry point passes a group key of its own and a variant number from 0 to 4
 * to one shared helper. The helper opens a restartable group and draws AccountPopup for that
 * variant unless the composer can skip. It then registers a restart callback that carries the same
 * flags and variant.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;

import base.ComposeInterop;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The account popups, as a bottom sheet; the argument bottom_sheet_screen says which. */
public class BottomSheetCommonFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code with no attribute set, and its content comes from a host
        // lambda given this fragment and argument 0.
        ComposeView view = new ComposeView(requireContext(), null, 0);
        view.setContent(ComposeInterop.content(-1341316682, new FragmentComposeContent(this, 0)));
        return view;
    }

    public void displayNotificationPopup(Composer composer, int changed) {
        popup(composer, changed, 1870302212, 0);
    }

    public void displayDeleteAccount(Composer composer, int changed) {
        popup(composer, changed, -1594458731, 1);
    }

    public void displayExitPopup(Composer composer, int changed) {
        popup(composer, changed, 1196474310, 2);
    }

    public void displayLogout(Composer composer, int changed) {
        popup(composer, changed, -1461311137, 3);
    }

    public void displayLanguageChangePopup(Composer composer, int changed) {
        popup(composer, changed, 402375906, 4);
    }

    /** One popup's restartable group; PopupDisplayLambda restarts it by its variant. */
    private void popup(Composer composer, int changed, int key, int variant) {
        // startRestartGroup returns the composer to use for the rest of the group, so the
        // parameter is replaced before any other call.
        composer = composer.startRestartGroup(key);
        // Low two bits equal to 2 mean the caller's inputs are unchanged, so with skipping allowed
        // the popup's previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountPopupsKt.AccountPopup(this, variant, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to register, for example when the group has no
        // recompose scope. Otherwise the callback re-enters with the same flags and variant, so
        // displayLogout restarts as variant 3.
        if (scope != null) {
            scope.updateScope(new PopupDisplayLambda(this, changed, variant));
        }
    }
}
