/*
 * Forwards its four untyped arguments to MonthSelectorSingletons.BoxScopeContentZ after casting
 * them to BoxScope, int, Composer and int, and returns that call's result unchanged.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class BoxScopeAdapterZ implements Function4 {
    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        return MonthSelectorSingletons.BoxScopeContentZ(
                (BoxScope) o1,
                ((Integer) o2).intValue(),
                (Composer) o3,
                ((Integer) o4).intValue()
        );
    }
}
