package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the goods id and name, read at click time from the captured model, to a two-argument
 * callback.
 */
public final class InvokeEntryAction implements Function0 {
    private Function2 callback;
    private StoreUiModel.GoodsUiModel goodsUiModel;

    @Override
    public final Object invoke() {
        // Invoke the two-parameter callback with goodsId and goodsName
        callback.invoke(goodsUiModel.goodsId, goodsUiModel.goodsName);
        return Unit.INSTANCE; // Return Unit to satisfy Function0's contract
    }

    // Constructor initializing with a callback and GoodsUiModel instance
    public InvokeEntryAction(Function2 callback, StoreUiModel.GoodsUiModel goodsUiModel) {
        this.callback = callback;
        this.goodsUiModel = goodsUiModel;
    }
}
