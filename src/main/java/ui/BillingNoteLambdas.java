/*
 * Creates, once at class load, two static untracked ComposableLambda instances that wrap the
 * SecureCheckoutNote and PrivacyNote instances, each under its own fixed group key.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BillingNoteLambdas {
    public static final ComposableLambda secureCheckoutLambda = ComposableLambdaKt.composableLambdaInstance(-779167500, false, SecureCheckoutNote.instance);
    public static final ComposableLambda privacyLambda = ComposableLambdaKt.composableLambdaInstance(1492731962, false, PrivacyNote.instance);
}
