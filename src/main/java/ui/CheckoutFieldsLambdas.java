/*
 * Creates, once at class load, three static untracked ComposableLambda instances that wrap the
 * FIELDS_HEADER, FIELDS_HINT and FIELDS_SEARCH blocks of ComposableLambdaSource, each under its
 * own fixed key.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CheckoutFieldsLambdas {
    /**
     * Compose identifies this lambda's group in the composition by its key, and the three keys
     * here differ.
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1804549483, false, ComposableLambdaSource.FIELDS_HEADER);
    public static final ComposableLambda hintLambda = ComposableLambdaKt.composableLambdaInstance(-755856222, false, ComposableLambdaSource.FIELDS_HINT);
    public static final ComposableLambda searchLambda = ComposableLambdaKt.composableLambdaInstance(1453268259, false, ComposableLambdaSource.FIELDS_SEARCH);
}
