/*
 * Captures a RecentStoreItem call for one SaleItem2: the shared list scroll state, the optional
 * selected count, a count, and the item, select and remove callbacks. invoke replays the call with
 * the Composer from its first argument and returns Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentOrderStoreGridContent implements Function2 {
    private SaleItem2 item;
    private LazyListState listState;
    /**
     * A boxed Integer, so it may be null. It is stored and forwarded without unboxing.
     */
    private Integer selectedCount;
    /**
     * A plain int, unlike selectedCount, so it always carries a value.
     */
    private int count;
    private Function1 onItemClick;
    private Function1 onSelectClick;
    private Function1 onRemoveClick;
    /**
     * The first flag word is forced and updated on replay; changed1 is passed as saved.
     */
    private int changed;
    private int changed1;

    public RecentOrderStoreGridContent(SaleItem2 item, LazyListState listState, Integer selectedCount, int count, Function1 onItemClick, Function1 onSelectClick, Function1 onRemoveClick, int changed, int changed1) {
        this.item = item;
        this.listState = listState;
        this.selectedCount = selectedCount;
        this.count = count;
        this.onItemClick = onItemClick;
        this.onSelectClick = onSelectClick;
        this.onRemoveClick = onRemoveClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaleItem2 item = this.item;
        LazyListState listState = this.listState;
        Integer selectedCount = this.selectedCount;
        int count = this.count;
        Function1 onItemClick = this.onItemClick;
        Function1 onSelectClick = this.onSelectClick;
        Function1 onRemoveClick = this.onRemoveClick;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // The callbacks keep their positions: item click, then select, then remove. All three are
        // Function1, so the order is not checked by type.
        RecentStoreItemKt.RecentStoreItem(item, listState, selectedCount, count, onItemClick, onSelectClick, onRemoveClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
