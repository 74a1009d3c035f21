/*
 * Two-argument block that re-invokes DeliveryGoodsContainer with the goods, selection flag,
 * modifier, three callbacks and two masks captured at construction. Only the Composer comes from
 * the caller, and the block returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableListBlock implements Function2 {
    /**
     * The captured item and callbacks are held as given; nothing in this class replaces them after
     * construction.
     */
    private DeliveryGoods goods;
    private boolean selected;
    private Modifier modifier;
    private Function0 onClick;
    private Function0 onDelete;
    private Function0 onEdit;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        DeliveryGoods goods = this.goods;
        boolean selected = this.selected;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        Function0 onDelete = this.onDelete;
        Function0 onEdit = this.onEdit;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        // The lowest bit of the captured changed mask is forced on before updateChangedFlags, so a
        // stored 0 reaches it as 1 and a stored 5 stays 5; defaults goes through unchanged.
        DeliveryGoodsContainerKt.DeliveryGoodsContainer(goods, selected, modifier, onClick, onDelete, onEdit, p1x, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ComposableListBlock(DeliveryGoods goods, boolean selected, Modifier modifier, Function0 onClick, Function0 onDelete, Function0 onEdit, int changed, int defaults) {
        this.goods = goods;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.changed = changed;
        this.defaults = defaults;
    }
}
