package t;

import androidx.compose.runtime.State;

import app.bluemoononlinestore.android.ui.activities.AnimationActivity;
import app.bluemoononlinestore.android.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Returns the state's current value as a Float for either index. The value must be a Number, or
 * the cast throws.
 */
public final class FloatStateLambda implements Function0 {
    public final int index;
    public final State state;

    public FloatStateLambda(State state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.state;
        // Both branches give the same result. The index only chooses which activity class is
        // touched first.
        switch (this.index) {
            case 0:
                int animationStable = AnimationActivity.stable;
                return Float.valueOf(((Number) state.getValue()).floatValue());
            default:
                int mainStable = MainActivity.stable;
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
