/*
 * Holds twelve composable bodies as static singletons, built once when the class is first loaded
 * and shared by every caller after that. Each is wrapped with its own integer key and with
 * tracking turned off. Eleven bodies come from ComposableLambdaSource constants and one comes from
 * KeyboardArrowDownIcon. Callers can read a public field or its matching getter and get the same
 * object either way.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaRegistry {
    /**
     * The key identifies the lambda's group to the Compose runtime, and every field here passes a
     * different one. A new field needs a key that no other field uses.
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(676075543, false, ComposableLambdaSource.SHIPPING_HEADER);
    public static final ComposableLambda checkoutLambda = ComposableLambdaKt.composableLambdaInstance(1416155598, false, ComposableLambdaSource.SHIPPING_CHECKOUT);
    public static final ComposableLambda defaultLambda = ComposableLambdaKt.composableLambdaInstance(-718255153, false, ComposableLambdaSource.SHIPPING_DEFAULT);
    public static final ComposableLambda textFieldLambda = ComposableLambdaKt.composableLambdaInstance(-875078956, false, ComposableLambdaSource.SHIPPING_TEXT_FIELD);
    public static final ComposableLambda countryLabelLambda = ComposableLambdaKt.composableLambdaInstance(917687517, false, ComposableLambdaSource.SHIPPING_COUNTRY_LABEL);
    public static final ComposableLambda dropdownLambda = ComposableLambdaKt.composableLambdaInstance(1442301392, false, ComposableLambdaSource.SHIPPING_DROPDOWN);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-692109359, false, ComposableLambdaSource.SHIPPING_DIALOG);
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(1468447186, false, ComposableLambdaSource.SHIPPING_ERROR);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1110333771, false, ComposableLambdaSource.SHIPPING_FOOTER);
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(1677028628, false, ComposableLambdaSource.SHIPPING_BUTTON);
    /**
     * This key is the same one KeyboardArrowDownIcon passes to traceEventStart, so trace events
     * from its body match this lambda. Reading KeyboardArrowDownIcon.instance here loads that
     * class first, so the body is never null when it is wrapped.
     */
    public static final ComposableLambda arrowIconLambda = ComposableLambdaKt.composableLambdaInstance(-811506990, false, KeyboardArrowDownIcon.instance);
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-665963565, false, ComposableLambdaSource.SHIPPING_EMPTY_STATE);

    /**
     * Each getter returns its static field, so repeated calls always yield the same instance.
     */
    public static ComposableLambda getHeaderLambda() {
        return headerLambda;
    }

    /**
     * The getters are not in field order. That order has no effect, because every field is
     * assigned during class initialization, before any getter can run.
     */
    public static ComposableLambda getButtonLambda() {
        return buttonLambda;
    }

    public static ComposableLambda getArrowIconLambda() {
        return arrowIconLambda;
    }

    public static ComposableLambda getEmptyStateLambda() {
        return emptyStateLambda;
    }

    public static ComposableLambda getCheckoutLambda() {
        return checkoutLambda;
    }

    public static ComposableLambda getDefaultLambda() {
        return defaultLambda;
    }

    public static ComposableLambda getTextFieldLambda() {
        return textFieldLambda;
    }

    public static ComposableLambda getCountryLabelLambda() {
        return countryLabelLambda;
    }

    public static ComposableLambda getDropdownLambda() {
        return dropdownLambda;
    }

    public static ComposableLambda getDialogLambda() {
        return dialogLambda;
    }

    public static ComposableLambda getErrorLambda() {
        return errorLambda;
    }

    public static ComposableLambda getFooterLambda() {
        return footerLambda;
    }
}
