/*
 * Stores all inputs of a RecentStoreGoodsList call so it can be recomposed: the immutable item
 * list, the loading and editing flags, the scroll state, the optional selected count, a count, and
 * the item-click and remove handlers. invoke casts its first argument to Composer, forwards the
 * stored values with the forced first flag word, and returns Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class RecentOrderStoreListContent implements Function2 {
    /**
     * Kept as an ImmutableList, so the list content cannot change between capture and replay
     * through this reference.
     */
    private ImmutableList items;
    private boolean isLoading;
    private boolean isEditing;
    private LazyListState listState;
    /**
     * Nullable boxed count, handed to the list without unboxing.
     */
    private Integer selectedCount;
    private int count;
    private Function1 onItemClick;
    private Function1 onRemoveClick;
    private int changed;
    private int changed1;

    public RecentOrderStoreListContent(ImmutableList items, boolean isLoading, boolean isEditing, LazyListState listState, Integer selectedCount, int count, Function1 onItemClick, Function1 onRemoveClick, int changed, int changed1) {
        this.items = items;
        this.isLoading = isLoading;
        this.isEditing = isEditing;
        this.listState = listState;
        this.selectedCount = selectedCount;
        this.count = count;
        this.onItemClick = onItemClick;
        this.onRemoveClick = onRemoveClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ImmutableList items = this.items;
        boolean isLoading = this.isLoading;
        boolean isEditing = this.isEditing;
        LazyListState listState = this.listState;
        Integer selectedCount = this.selectedCount;
        int count = this.count;
        Function1 onItemClick = this.onItemClick;
        Function1 onRemoveClick = this.onRemoveClick;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // The two boolean flags sit next to each other, so swapping isLoading and isEditing would
        // still compile. The order here must follow the callee.
        RecentStoreGoodsRowKt.RecentStoreGoodsList(items, isLoading, isEditing, listState, selectedCount, count, onItemClick, onRemoveClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
