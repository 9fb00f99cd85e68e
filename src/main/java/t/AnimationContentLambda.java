/*
 * Calls the activity's CreateView again with the enabled value and changed flags captured at
 * construction; the incoming integer is only type-checked and otherwise ignored.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bluemoononlinestore.android.ui.activities.AnimationActivity;

import kotlin.jvm.functions.Function2;

public final class AnimationContentLambda implements Function2 {
    public final AnimationActivity activity;
    public final boolean enabled;
    public final int flags;

    public AnimationContentLambda(AnimationActivity animationActivity, boolean enabled, int flags) {
        this.activity = animationActivity;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // The low bit is set before updateChangedFlags adjusts the flags; for flags 6 that gives 6
        // | 1 = 7.
        this.activity.CreateView(this.enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
