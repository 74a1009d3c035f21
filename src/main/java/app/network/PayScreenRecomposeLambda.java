/*
 * Captures one goods entry's title, id, quantity, price and modifier along with its change flags,
 * and on each invoke calls SomePayListGoodsContainerComposeKt.GoodsContainer again with them and
 * the supplied Composer, so that container can be recomposed on its own.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayScreenRecomposeLambda implements Function2 {
    private String title;
    /**
     * goodsId and price are long and quantity an int; the constructor copies them as given, with
     * no range check.
     */
    private long goodsId;
    private int quantity;
    private long price;
    private Modifier modifier;
    private int changed;
    /**
     * Passed to GoodsContainer as its final argument without going through updateChangedFlags,
     * unlike changed, which gets its low bit set first.
     */
    private int changedMask;

    @Override
    public final Object invoke(Object composer, Object unused) {
        String title = this.title;
        long goodsId = this.goodsId;
        int quantity = this.quantity;
        long price = this.price;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int changedMask = this.changedMask;
        Composer composer2 = (Composer) composer;
        SomePayListGoodsContainerComposeKt.GoodsContainer(title, goodsId, quantity, price, modifier, composer2,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
        return Unit.INSTANCE;
    }

    public PayScreenRecomposeLambda(String title, long goodsId, int quantity, long price, Modifier modifier, int changed, int changedMask) {
        this.title = title;
        this.goodsId = goodsId;
        this.quantity = quantity;
        this.price = price;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
