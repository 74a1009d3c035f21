/*
 * Adapts a three-argument function to AgeChips. The style filter and age callback captured at
 * construction go first, followed by the caller's grid item scope, Composer and integer flags.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AgeChipsLambda implements Function3 {
    private StyleFilter2 styleFilter;
    private Function1 onAgeSelected;

    public AgeChipsLambda(StyleFilter2 styleFilter, Function1 onAgeSelected) {
        this.styleFilter = styleFilter;
        this.onAgeSelected = onAgeSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Integer third argument fails at the unboxing cast before AgeChips runs.
        return StyleManagementScreenKt.AgeChips(this.styleFilter, this.onAgeSelected, (LazyGridItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
