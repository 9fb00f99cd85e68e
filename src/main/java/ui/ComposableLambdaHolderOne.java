package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once when the class loads and shared by every caller. The int is its
 * composer key.
 */
public abstract class ComposableLambdaHolderOne {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1804549483, false, ComposableLambdaSource.holderOneLambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-755856222, false, ComposableLambdaSource.holderOneLambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1453268259, false, ComposableLambdaSource.holderOneLambda3);
}
