/*
 * Adapts ColumnScopeViews.ColumnScopeItem to a Function3. invoke unboxes flags, so a null value
 * throws NullPointerException.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ColumnScopeContent implements Function3<ColumnScope, Composer, Integer, Object> {
    @Override
    public final Object invoke(ColumnScope scope, Composer composer, Integer flags) {
        return ColumnScopeViews.ColumnScopeItem(scope, composer, flags.intValue());
    }
}
