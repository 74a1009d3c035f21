/*
 * Restart block for FolderBarKt.FolderList. It holds the immutable item list, the LazyListState,
 * the item-click and load-more callbacks, and the changed and defaults words, and on invoke it
 * calls FolderList again with these and the given Composer. Because the same state object is
 * passed back, the scroll position kept in it carries over to the rerun.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyListLambda4 implements Function2 {
    private ImmutableList items;
    private LazyListState state;
    private Function1 onItemClick;
    private Function0 onLoadMore;
    private int changed;
    private int defaults;

    public LazyListLambda4(ImmutableList items, LazyListState state, Function1 onItemClick, Function0 onLoadMore, int changed, int defaults) {
        this.items = items;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ImmutableList items = this.items;
        LazyListState state = this.state;
        Function1 onItemClick = this.onItemClick;
        Function0 onLoadMore = this.onLoadMore;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // The flags come only from the stored changed word, not from p2; bit 0 is set on that word
        // so the rerun is forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FolderBarKt.FolderList(items, state, onItemClick, onLoadMore, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
