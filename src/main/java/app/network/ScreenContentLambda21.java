/*
 * Function2 that keeps a stock-inquiry activity and an int and, when invoked, passes them with the
 * composer to SelectGoodsInquiryStockActivity.screenContent; the second argument is not used.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda21 implements Function2 {
    private SelectGoodsInquiryStockActivity activity;
    private int index;

    public ScreenContentLambda21(SelectGoodsInquiryStockActivity selectGoodsInquiryStockActivity, int i) {
        this.activity = selectGoodsInquiryStockActivity;
        this.index = i;
    }

    public final Object invoke(Object composer, Object changed) {
        return SelectGoodsInquiryStockActivity.screenContent(this.activity, this.index, (Composer) composer);
    }
}
