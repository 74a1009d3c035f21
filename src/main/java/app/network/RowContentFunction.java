/*
 * Stateless adapter that casts its three arguments and forwards them to
 * SinsangPayMainComposables.rowContent, returning that result.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowContentFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SinsangPayMainComposables.rowContent((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
