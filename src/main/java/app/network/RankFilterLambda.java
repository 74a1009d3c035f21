/*
 * Stores the keyword, filter id, item list and filter callback for one conceptListScreen call. On
 * each invoke it runs that call again with the composer it receives and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class RankFilterLambda implements Function2 {
    private String keyword;
    private long filterId;
    private ImmutableList items;
    private Function1 onFilter;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored changed mask gets its lowest bit set before updateChangedFlags; for example,
        // a stored 0 is passed in as 1. Flags are passed through unchanged.
        ConceptListScreenKt.conceptListScreen(
                this.keyword,
                this.filterId,
                this.items,
                this.onFilter,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.flags
        );
        return Unit.INSTANCE;
    }

    public RankFilterLambda(String keyword, long filterId, ImmutableList items, Function1 onFilter,
                     int changed, int flags) {
        this.keyword = keyword;
        this.filterId = filterId;
        this.items = items;
        this.onFilter = onFilter;
        this.changed = changed;
        this.flags = flags;
    }
}
