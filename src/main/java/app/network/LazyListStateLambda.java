/*
 * Stores the arguments of a SearchResultList call so it can be replayed with the Composer passed
 * to invoke. The saved values are the modifier, expanded flag, items, list state and item-click
 * callback. The second invoke argument is ignored and Unit is returned.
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

public final class LazyListStateLambda implements Function2 {
    private int $$changed;
    private int $$default;
    private boolean $expanded;
    private ImmutableList $items;
    private LazyListState $listState;
    private Modifier $modifier;
    private Function1 $onItemClick;

    @Override
    public final Object invoke(Object p1, Object p2) {
        SearchResultListKt.SearchResultList(
                this.$modifier, this.$expanded, this.$items,
                this.$listState, this.$onItemClick,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                this.$$default);
        return Unit.INSTANCE;
    }

    public LazyListStateLambda(Modifier modifier, boolean expanded, ImmutableList items, LazyListState listState, Function1 onItemClick, int changed, int defaults) {
        this.$modifier = modifier;
        this.$expanded = expanded;
        this.$items = items;
        this.$listState = listState;
        this.$onItemClick = onItemClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
