/*
 * Function3 adapter that renders SentImageComposables.TopBar in a column scope. It casts the scope
 * and composer and unboxes the changed flags before the call.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TopBarLambda3 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SentImageComposables.TopBar((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
