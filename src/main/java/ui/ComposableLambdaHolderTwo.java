package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Both lambdas are created once at class load, and all callers share them.
 */
public abstract class ComposableLambdaHolderTwo {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-518929635, false, ComposableLambdaSource.holderTwoLambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(280644894, false, ComposableLambdaSource.holderTwoLambda2);
}
