package base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Wraps a Java content lambda the way the Compose compiler wraps a Kotlin one, for setContent. */
public final class ComposeInterop {
    private ComposeInterop() {}

    /** A ComposableLambda is a Function2 returning Object; setContent wants one returning Unit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Composer, Integer, Unit> content(int key, Function2 lambda) {
        return (Function2) ComposableLambdaKt.composableLambdaInstance(key, true, lambda);
    }
}
