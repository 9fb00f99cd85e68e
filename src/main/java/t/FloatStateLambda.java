package t;

import androidx.compose.runtime.State;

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
        // Both branches give the same result: index 0 is the splash's bar, any other the main
        // screen's.
        switch (this.index) {
            case 0:
                return Float.valueOf(((Number) state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
