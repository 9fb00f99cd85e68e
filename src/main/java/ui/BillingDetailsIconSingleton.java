/*
 * Draws a filled down-arrow icon with an empty content description, as a stateless composable body
 * shared through one static INSTANCE. It passes 0L where BillingDetailsArrowIcon passes the
 * fragment's color.
 */
package ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class BillingDetailsIconSingleton implements Function2 {
    /**
     * This single instance is the body of ComposableLambdas.arrowIconLambda, which is registered
     * with the same key that this body passes to traceEventStart.
     */
    public static final BillingDetailsIconSingleton INSTANCE = new BillingDetailsIconSingleton();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1077715398, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.ComposableSingletons$BillingDetailsFragmentComposeKt.lambda-13.<anonymous> (BillingDetailsFragmentCompose.kt:840)");
            }
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
