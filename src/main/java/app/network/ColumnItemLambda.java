/*
 * Column content callback that casts its arguments to ColumnScope, Composer and Integer, unboxes
 * the last, and returns ChangeSheetLambdas.Content's result.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ColumnItemLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        var columnScope = (ColumnScope) o;
        var composer = (Composer) o1;
        int intValue = ((Integer) o2).intValue();
        return ChangeSheetLambdas.Content(columnScope, composer, intValue);
    }
}
