/*
 * Adapts a three-argument function to AgeChipsRow. The captured style filter and age callback are
 * passed ahead of the caller's flow row scope, Composer and integer flags.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AgeChipsRowLambda implements Function3 {
    private StyleFilter2 styleFilter;
    private Function1 onAgeSelected;

    public AgeChipsRowLambda(StyleFilter2 styleFilter, Function1 onAgeSelected) {
        this.styleFilter = styleFilter;
        this.onAgeSelected = onAgeSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a FlowRowScope, unlike AgeChipsLambda, which expects a grid
        // item scope.
        return StyleManagementScreenKt.AgeChipsRow(this.styleFilter, this.onAgeSelected, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
