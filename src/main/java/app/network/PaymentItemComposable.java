/*
 * Stores the arguments of a GoodsContainer call and replays it on a supplied Composer, returning
 * Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentItemComposable implements Function2<Composer, Integer, Unit> {
    private final int $$changed;
    private final int $$default;
    private final int $amount;
    private final long $count;
    private final String $goodsId;
    private final long $price;
    private final Modifier $this_GoodsContainer;

    /**
     * price and count are both long, so exchanging them in a call compiles without error; the
     * order must match GoodsContainer's parameters.
     */
    public PaymentItemComposable(String str, long j, int i, long j2, Modifier modifier, int i2, int i3) {
        this.$goodsId = str;
        this.$price = j;
        this.$amount = i;
        this.$count = j2;
        this.$this_GoodsContainer = modifier;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer argument is unused. The changed mask is ORed with 1 and normalised by
        // updateChangedFlags, while the default mask goes through unchanged.
        GoodsContainerKt.GoodsContainer(this.$goodsId, this.$price, this.$amount, this.$count, this.$this_GoodsContainer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
