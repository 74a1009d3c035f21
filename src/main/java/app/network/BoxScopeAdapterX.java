/*
 * Adapts a Function4 call to MonthSelectorSingletons.BoxScopeContent by unboxing the two Integer
 * arguments; a null or non-Integer there throws.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class BoxScopeAdapterX implements Function4 {
    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        return MonthSelectorSingletons.BoxScopeContent((BoxScope) o1, ((Integer) o2).intValue(), (Composer) o3, ((Integer) o4).intValue());
    }
}
