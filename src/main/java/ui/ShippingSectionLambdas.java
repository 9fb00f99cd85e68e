/*
 * Creates, once at class load, two static untracked ComposableLambda instances that wrap the
 * RECIPIENT and DELIVERY_ADDRESS blocks of ComposableLambdaSource, each under its own fixed group
 * key.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ShippingSectionLambdas {
    public static final ComposableLambda recipientLambda = ComposableLambdaKt.composableLambdaInstance(-518929635, false, ComposableLambdaSource.RECIPIENT);
    public static final ComposableLambda addressLambda = ComposableLambdaKt.composableLambdaInstance(280644894, false, ComposableLambdaSource.DELIVERY_ADDRESS);
}
