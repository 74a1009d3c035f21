/*
 * Four-argument function wrapper for YearMonthSelectorComposablesKt.BoxItem. It casts the BoxScope
 * and Composer and unboxes both Integer arguments, so a null Integer throws on unboxing.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class BoxItemLambda implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return YearMonthSelectorComposablesKt.BoxItem((BoxScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
