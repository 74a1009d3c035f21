/*
 * Adapts YearMonthSelectorComposablesKt.BoxContent to a four-argument Kotlin function. The
 * BoxScope and Composer are cast, and both Integer arguments are unboxed before the call.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class BoxContentLambda implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return YearMonthSelectorComposablesKt.BoxContent((BoxScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
