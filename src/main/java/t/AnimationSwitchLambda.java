/*
 * Calls StartScreen or DownloadScreen on the activity again with stored changed flags, picking the
 * screen by the index fixed at construction; the incoming integer argument is only unboxed and
 * otherwise unused.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bluemoononlinestore.android.ui.activities.AnimationActivity;

import kotlin.jvm.functions.Function2;

public final class AnimationSwitchLambda implements Function2 {
    public final int index;
    public final AnimationActivity activity;
    public final int flags;

    /**
     * The constructor takes flags before index, the reverse of the field order, so callers must
     * pass the arguments in that order.
     */
    public AnimationSwitchLambda(AnimationActivity animationActivity, int flags, int index) {
        this.index = index;
        this.activity = animationActivity;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AnimationActivity animationActivity = this.activity;
        int changedFlags = this.flags;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                animationActivity.StartScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            // Every index other than 0 goes to DownloadScreen; both branches set the low flag bit
            // before updateChangedFlags, so stored flags 0 become 1.
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                animationActivity.DownloadScreen(composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
