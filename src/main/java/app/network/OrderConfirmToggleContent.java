/*
 * Replays GoodsInfoComposeKt.GoodsInfoContent for a stored SaleItem, its selected flag and toggle
 * callback, taking the Composer from invoke and ignoring its second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderConfirmToggleContent implements Function2 {
    private final SaleItem item;
    private final boolean selected;
    private final Function0<Unit> onToggle;
    private final int changed;
    private final int changed1;

    public OrderConfirmToggleContent(SaleItem item, boolean selected, Function0<Unit> onToggle, int changed, int changed1) {
        this.item = item;
        this.selected = selected;
        this.onToggle = onToggle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed gains bit 0 via changed | 1 before updateChangedFlags, and changed1 is forwarded
        // as captured.
        GoodsInfoComposeKt.GoodsInfoContent(this.item, this.selected, this.onToggle, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
