package ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds twelve composable lambdas, each created once when the class loads and shared by all
 * callers.
 */
public abstract class ComposableLambdaRegistry {
    /**
     * Every lambda here passes false as the second argument. The int key is distinct for each
     * lambda in this class.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(676075543, false, ComposableLambdaSource.registryLambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1416155598, false, ComposableLambdaSource.registryLambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-718255153, false, ComposableLambdaSource.registryLambda3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-875078956, false, ComposableLambdaSource.registryLambda4);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(917687517, false, ComposableLambdaSource.registryLambda5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1442301392, false, ComposableLambdaSource.registryLambda6);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-692109359, false, ComposableLambdaSource.registryLambda7);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1468447186, false, ComposableLambdaSource.registryLambda8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1110333771, false, ComposableLambdaSource.registryLambda9);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1677028628, false, ComposableLambdaSource.registryLambda10);
    /**
     * This key also appears in KeyboardArrowDownIcon's traceEventStart call, so the two must stay
     * in step.
     */
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-811506990, false, KeyboardArrowDownIcon.instance);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-665963565, false, ComposableLambdaSource.registryLambda12);

    /**
     * Each getter returns its static field, so repeated calls always yield the same instance. The
     * getters are not listed in numeric order.
     */
    public static ComposableLambda getLambda1() {
        return lambda1;
    }

    public static ComposableLambda getLambda10() {
        return lambda10;
    }

    public static ComposableLambda getLambda11() {
        return lambda11;
    }

    public static ComposableLambda getLambda12() {
        return lambda12;
    }

    public static ComposableLambda getLambda2() {
        return lambda2;
    }

    public static ComposableLambda getLambda3() {
        return lambda3;
    }

    public static ComposableLambda getLambda4() {
        return lambda4;
    }

    public static ComposableLambda getLambda5() {
        return lambda5;
    }

    public static ComposableLambda getLambda6() {
        return lambda6;
    }

    public static ComposableLambda getLambda7() {
        return lambda7;
    }

    public static ComposableLambda getLambda8() {
        return lambda8;
    }

    public static ComposableLambda getLambda9() {
        return lambda9;
    }
}
