/*
 * Draws the filled keyboard-arrow-down icon. It is a composable body that takes a Composer and a
 * change mask, and it serves as the content of the arrow lambda in ComposableLambdaRegistry.
 */
package ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyboardArrowDownIcon implements Function2 {
    public static final KeyboardArrowDownIcon instance = new KeyboardArrowDownIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // With changed = 6, 6 & 3 = 2, so when the composer allows skipping, the earlier icon is
        // kept and control jumps to the group end. With changed = 1 the icon is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events bracket only the drawing step, and only while a trace is being
            // recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-811506990, changed, -1, "app.bluemoononlinestore.android.ui.fragments.ComposableSingletons$ShippingDetailsFragmentComposeKt.lambda-11.<anonymous> (ShippingDetailsFragmentCompose.kt:817)");
            }
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
