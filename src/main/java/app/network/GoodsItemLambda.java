package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoodsItemLambda implements Function2 {
    private CartItem2 cartItem;
    private Function0 content;
    private int firstIndex;
    private int secondIndex;

    public GoodsItemLambda(CartItem2 cartItem, Function0 content, int firstIndex, int secondIndex) {
        this.cartItem = cartItem;
        this.content = content;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CartItem2 item = this.cartItem;
        Function0 lambda = this.content;
        int idx1 = this.firstIndex;
        int idx2 = this.secondIndex;
        Composer composer = (Composer) arg1;
        Integer flag = (Integer) arg2;
        return GoodsItemKt.goodsItem(item, lambda, idx1, idx2, composer);
    }
}
