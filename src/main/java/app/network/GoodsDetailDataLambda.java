/*
 * Supplier bound to one activity that produces a GoodsDetailData. It calls
 * SomeGoodsDetailActivity.dispatch with the activity in a one-element argument array, values from
 * ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue, and a fixed pair of ints.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class GoodsDetailDataLambda implements Function0 {

    private SomeGoodsDetailActivity activity;

    public GoodsDetailDataLambda(SomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Runs the activity's body selected by the trailing key pair
        Object[] args = {activity};
        // value is read first. Java evaluates the remaining arguments left to right, so the three
        // inline opaqueValue calls follow in that order.
        int value = ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue();
        // The result is cast to GoodsDetailData, so if dispatch returns any other type, a
        // ClassCastException is thrown here.
        return (GoodsDetailData) SomeGoodsDetailActivity.dispatch(ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(), args,
                ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(), ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(),
                value, -895312712, 895312723);
    }
}
