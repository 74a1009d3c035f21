/*
 * Captures a delivery status, an int count and a modifier for
 * DeliveryGoodsContainerKt.DeliveryGoodsContainer and reruns that call when invoked with a
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StockStateComposable implements Function2 {
    private StockDeliveryStatus status;
    /**
     * A plain int, so the value fixed at construction is the one every replay passes.
     */
    private int count;
    private Modifier modifier;
    /**
     * Only a local copy gets bit 0, so a stored 8 reaches updateChangedFlags as 9.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        StockDeliveryStatus status = this.status;
        int count = this.count;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // defaults is passed through as the last argument without change.
        DeliveryGoodsContainerKt.DeliveryGoodsContainer(status, count, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public StockStateComposable(StockDeliveryStatus status, int count, Modifier modifier, int changed, int defaults) {
        this.status = status;
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
