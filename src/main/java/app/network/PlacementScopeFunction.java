/*
 * Kotlin Function1 that casts its argument to Placeable.PlacementScope and returns
 * PlacementHolder.get() without using the scope; an argument of another type fails the cast.
 */
package app.network;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeFunction
        implements Function1 {
    @Override
    public final Object invoke(Object p) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) p;
        return PlacementHolder.get();
    }
}
