/*
 * Holds shared ComposableLambda instances, each created once when the class loads. Each one gets a
 * fixed key, the flag false, and a body. The body comes from a ComposableLambdaSource constant or,
 * for the arrow icon, from BillingDetailsIconSingleton. Callers reach them through static getters.
 * Because the fields are static finals, every caller shares one instance per entry rather than
 * allocating a lambda on each composition.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * The integer is each lambda's group key, and the keys in this class all differ. The false
     * argument is the tracked flag, passed as false for every entry.
     */
    public static final ComposableLambda defaultLambda = ComposableLambdaKt.composableLambdaInstance(1500645345, false, ComposableLambdaSource.DEFAULT);
    public static final ComposableLambda textFieldLambda = ComposableLambdaKt.composableLambdaInstance(-161774774, false, ComposableLambdaSource.TEXT_FIELD);
    public static final ComposableLambda dropdownLambda = ComposableLambdaKt.composableLambdaInstance(1009433897, false, ComposableLambdaSource.DROPDOWN);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-2114324728, false, ComposableLambdaSource.DIALOG);
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(-943116057, false, ComposableLambdaSource.CARD);
    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(-1608281724, false, ComposableLambdaSource.ROW);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1135571547, false, ComposableLambdaSource.HEADER);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(228092614, false, ComposableLambdaSource.FOOTER);
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(1399301285, false, ComposableLambdaSource.BUTTON);
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-1724457340, false, ComposableLambdaSource.PLACEHOLDER);
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(1456549933, false, ComposableLambdaSource.EMPTY_STATE);
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(1189623620, false, ComposableLambdaSource.ERROR);
    /**
     * This is the only entry whose body is not a ComposableLambdaSource constant. Its key equals
     * the one BillingDetailsIconSingleton reports in its trace event, so the lambda group and the
     * trace share one id.
     */
    public static final ComposableLambda arrowIconLambda = ComposableLambdaKt.composableLambdaInstance(1077715398, false, BillingDetailsIconSingleton.INSTANCE);
    public static final ComposableLambda checkoutLambda = ComposableLambdaKt.composableLambdaInstance(-553248669, false, ComposableLambdaSource.CHECKOUT);

    /**
     * Each getter returns the static field itself, so calling a getter never builds a new lambda,
     * and callers all see the same object.
     */
    public static ComposableLambda getArrowIconLambda() {
        return arrowIconLambda;
    }

    public static ComposableLambda getButtonLambda() {
        return buttonLambda;
    }

    public static ComposableLambda getCardLambda() {
        return cardLambda;
    }

    public static ComposableLambda getCheckoutLambda() {
        return checkoutLambda;
    }

    public static ComposableLambda getDefaultLambda() {
        return defaultLambda;
    }

    public static ComposableLambda getDialogLambda() {
        return dialogLambda;
    }

    public static ComposableLambda getDropdownLambda() {
        return dropdownLambda;
    }

    public static ComposableLambda getEmptyStateLambda() {
        return emptyStateLambda;
    }

    public static ComposableLambda getErrorLambda() {
        return errorLambda;
    }

    public static ComposableLambda getFooterLambda() {
        return footerLambda;
    }

    public static ComposableLambda getHeaderLambda() {
        return headerLambda;
    }

    public static ComposableLambda getPlaceholderLambda() {
        return placeholderLambda;
    }

    public static ComposableLambda getRowLambda() {
        return rowLambda;
    }

    public static ComposableLambda getTextFieldLambda() {
        return textFieldLambda;
    }
}
