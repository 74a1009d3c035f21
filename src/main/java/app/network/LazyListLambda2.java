/*
 * Stores the arguments of a DetectedCategoryList call so the call can be replayed with a new
 * Composer. invoke passes the saved list state, item list, modifier and chip-click callback,
 * ignores its second argument, and returns Unit. The changed and default flags are kept as ints
 * from the constructor.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyListLambda2 implements Function2 {
    private int $$changed;
    private int $$default;
    private LazyListState $listState;
    private Modifier $modifier;
    private Function1 $onChipClick;
    private ImmutableList $uiState;

    @Override
    public final Object invoke(Object p1, Object p2) {
        DetectedCategoryChipKt.DetectedCategoryList(
                this.$listState, this.$uiState,
                this.$modifier, this.$onChipClick,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    public LazyListLambda2(LazyListState listState, ImmutableList uiState, Modifier modifier, Function1 onChipClick, int changed, int defaults) {
        this.$listState = listState;
        this.$uiState = uiState;
        this.$modifier = modifier;
        this.$onChipClick = onChipClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
