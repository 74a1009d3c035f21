/*
 * Captures every argument of a filter-content composable call so the call can be replayed with a
 * new Composer. invoke casts the first argument to Composer. It calls RecentOrderFilterContent
 * with the saved list, the expanded flag and both selection callbacks, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class RecentOrderFilterContent implements Function2 {
    private ImmutableList items;
    private boolean expanded;
    private Function1 onFilterSelected;
    private Function1 onSortSelected;
    /**
     * Change flags saved from the first call. On replay this value is forced and updated, while
     * changed1 is forwarded as is.
     */
    private int changed;
    private int changed1;

    public RecentOrderFilterContent(ImmutableList items, boolean expanded, Function1 onFilterSelected, Function1 onSortSelected, int changed, int changed1) {
        this.items = items;
        this.expanded = expanded;
        this.onFilterSelected = onFilterSelected;
        this.onSortSelected = onSortSelected;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ImmutableList items = this.items;
        boolean expanded = this.expanded;
        Function1 onFilterSelected = this.onFilterSelected;
        Function1 onSortSelected = this.onSortSelected;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // OR-ing 1 sets the lowest change bit, which in Compose forces the call to run instead of
        // skipping. updateChangedFlags then adjusts those saved flags for the replayed call.
        RecentOrderFilterContentKt.RecentOrderFilterContent(items, expanded, onFilterSelected, onSortSelected, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
