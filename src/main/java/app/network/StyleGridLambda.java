/*
 * Column-scoped content adapter for StyleGrid. It keeps the style filter and the age, category and
 * index selection callbacks. Each invoke passes them, followed by the caller's column scope,
 * Composer and unboxed integer flags.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StyleGridLambda implements Function3 {
    private StyleFilter2 styleFilter;
    private Function1 onAgeSelected;
    private Function1 onCategorySelected;
    private Function1 onIndexSelected;

    public StyleGridLambda(StyleFilter2 styleFilter, Function1 onAgeSelected, Function1 onCategorySelected, Function1 onIndexSelected) {
        this.styleFilter = styleFilter;
        this.onAgeSelected = onAgeSelected;
        this.onCategorySelected = onCategorySelected;
        this.onIndexSelected = onIndexSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a ColumnScope and the third an Integer; any other type throws
        // ClassCastException, and null fails at unboxing.
        return StyleManagementScreenKt.StyleGrid(this.styleFilter, this.onAgeSelected, this.onCategorySelected, this.onIndexSelected, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
