/*
 * Two-argument adapter that casts the Composer, unboxes the Integer and returns the result of
 * YearMonthSelectorComposablesKt.ComposeInt.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeIntLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return YearMonthSelectorComposablesKt.ComposeInt((Composer) obj, ((Integer) obj2).intValue());
    }
}
