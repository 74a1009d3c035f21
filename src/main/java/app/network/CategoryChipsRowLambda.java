/*
 * Adapts a three-argument function to CategoryChipsRow, passing the captured category callback and
 * style filter, then the caller's flow row scope, Composer and integer flags.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CategoryChipsRowLambda implements Function3 {
    private Function1 onCategorySelected;
    private StyleFilter2 styleFilter;

    public CategoryChipsRowLambda(Function1 onCategorySelected, StyleFilter2 styleFilter) {
        this.onCategorySelected = onCategorySelected;
        this.styleFilter = styleFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so a null or non-Integer value throws before the call.
        return StyleManagementScreenKt.CategoryChipsRow(this.onCategorySelected, this.styleFilter, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
