/*
 * Stores the modifier, a StoreItem3 and its item, cart and delete callbacks so a
 * RecentGoodsItemCompose call can be repeated later. invoke supplies the Composer it receives as
 * the first argument. It forwards the stored values in their original order, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentOrderListContent implements Function2 {
    private Modifier modifier;
    private StoreItem3 item;
    private Function1 onItemClick;
    private Function1 onCartClick;
    private Function1 onDeleteClick;
    /**
     * Flags from the original call. Only this word is forced and updated on replay; changed1 is
     * left untouched.
     */
    private int changed;
    private int changed1;

    public RecentOrderListContent(Modifier modifier, StoreItem3 item, Function1 onItemClick, Function1 onCartClick, Function1 onDeleteClick, int changed, int changed1) {
        this.modifier = modifier;
        this.item = item;
        this.onItemClick = onItemClick;
        this.onCartClick = onCartClick;
        this.onDeleteClick = onDeleteClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.modifier;
        StoreItem3 item = this.item;
        Function1 onItemClick = this.onItemClick;
        Function1 onCartClick = this.onCartClick;
        Function1 onDeleteClick = this.onDeleteClick;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // Setting bit 1 before updateChangedFlags makes the item run again rather than be skipped.
        RecentGoodsItemComposeKt.RecentGoodsItemCompose(modifier, item, onItemClick, onCartClick, onDeleteClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
