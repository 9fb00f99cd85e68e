package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps two shared singleton bodies, each created once at class load.
 */
public abstract class ComposableLambdaHolderThree {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-779167500, false, ComposableLambdaSourceTwo.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1492731962, false, ComposableLambdaSourceThree.instance);
}
