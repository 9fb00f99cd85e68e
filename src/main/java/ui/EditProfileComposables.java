/*
 * Wraps EditProfileFragmentCompose.Content as a composable body that Compose calls with a Composer
 * and a changed-flags int. Each branch skips the group when the low two bits of those flags equal
 * 2 and the composer is skipping. Otherwise it calls Content with 0 as its flags, inside a pair of
 * trace calls that run only while tracing is active.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

/**
 * Both modes render the same fragment.Content. The mode only selects which trace key and label
 * are reported, so the two call sites stay distinguishable in traces.
 */
public final class EditProfileComposables implements Function2 {
    /**
     * Only the value 0 selects the first branch; any other value, not just 1, falls to the default
     * branch.
     */
    public final int mode;
    public final EditProfileFragmentCompose fragment;

    public EditProfileComposables(EditProfileFragmentCompose editProfileFragmentCompose, int i) {
        this.mode = i;
        this.fragment = editProfileFragmentCompose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This condition is the skip test negated, so the trace and Content run unless
                // both the flags and the composer allow skipping.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1306592890, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.EditProfileFragmentCompose.observeNetworkStatus.<anonymous> (EditProfileFragmentCompose.kt:480)");
                    }
                    this.fragment.Content(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The same guard as the first branch; only the trace key and label passed below
                // differ.
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(713678498, intValue2, -1, "app.bluemoononlinestore.android.ui.fragments.EditProfileFragmentCompose.onViewCreated.<anonymous> (EditProfileFragmentCompose.kt:95)");
                    }
                    this.fragment.Content(composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
