/*
 * Restart lambda for CategoryScreenKt.renderCategoryMenu. It stores the menu state, four callbacks
 * and two ints given at construction. When the Compose runtime invokes it with a Composer, it
 * calls renderCategoryMenu again with the same values and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    private CategoryMenuState categoryState;
    private Function1 callback1;
    private Function1 callback2;
    private Function1 callback3;
    private Function1 callback4;
    private int changed;
    private int index;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changedValue = (Integer) p1;
        // The stored changed flags get their lowest bit set before updateChangedFlags, and the
        // Integer passed in is ignored. index goes through unchanged as the final argument.
        CategoryScreenKt.renderCategoryMenu(this.categoryState, this.callback1, this.callback2, this.callback3, this.callback4, composer, RecomposeScopeImplKt.updateChangedFlags((this.changed | 1)), this.index);
        return Unit.INSTANCE;
    }

    public RecomposeWrapper(CategoryMenuState categoryState, Function1 callback1, Function1 callback2, Function1 callback3, Function1 callback4, int changed, int index) {
        this.categoryState = categoryState;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.changed = changed;
        this.index = index;
    }
}
