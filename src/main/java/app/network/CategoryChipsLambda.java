/*
 * Adapts a three-argument function to CategoryChips. Unlike the age adapters, the captured
 * category callback is passed before the style filter, then the caller's grid item scope, Composer
 * and integer flags.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CategoryChipsLambda implements Function3 {
    private Function1 onCategorySelected;
    private StyleFilter2 styleFilter;

    public CategoryChipsLambda(Function1 onCategorySelected, StyleFilter2 styleFilter) {
        this.onCategorySelected = onCategorySelected;
        this.styleFilter = styleFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The argument order matters: swapping the callback and the filter would not match
        // CategoryChips' parameter order.
        return StyleManagementScreenKt.CategoryChips(this.onCategorySelected, this.styleFilter, (LazyGridItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
