/*
 * Draws the profile screen in Compose through the fragment's displayProfile. Either variant
 * produces the same drawing, and they differ only in the trace section they record. The flags
 * decide whether the body runs or the group is skipped.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProfileComposeLambda implements Function2 {
    // Selects which trace key the profile content is recorded under
    public final int variant;
    public final ProfileFragmentCompose fragment;

    public ProfileComposeLambda(ProfileFragmentCompose profileFragmentCompose, int variant) {
        this.variant = variant;
        this.fragment = profileFragmentCompose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        ProfileFragmentCompose profileFragmentCompose = this.fragment;
        Composer composer = (Composer) composerObject;
        // The flags are decoded once, and the same low-two-bits test is applied in both branches.
        int intValue = ((Number) flagsObject).intValue();
        switch (variant) {
            case 0:
                // The body is skipped only when (flags & 3) equals 2 and the composer is skipping.
                // For example, flags 0 always draw the profile.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1633827015, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous> (ProfileFragmentCompose.kt:178)");
                    }
                    // displayProfile gets 0 for its flags, so nothing about earlier changes is
                    // passed on.
                    profileFragmentCompose.displayProfile(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On skip the group is closed unchanged, and the last drawn profile stays in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The default branch covers every variant other than 0 and draws the same profile
                // content.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(763664638, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ProfileFragmentCompose.kt:192)");
                    }
                    profileFragmentCompose.displayProfile(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
