/*
 * Callback bound to one activity that runs SomeGoodsDetailActivity.dispatch with the activity
 * wrapped in a one-element array, values from ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue,
 * and a fixed int pair. It returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class GoodsDetailStartLambda implements Function0 {

    private SomeGoodsDetailActivity activity;

    public GoodsDetailStartLambda(SomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Runs the activity's body selected by the trailing key pair
        Object[] args = {activity};
        // Fetched before the other three opaqueValue calls, which Java then evaluates left to
        // right as dispatch arguments.
        int value = ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue();
        // A dispatch result that is neither a Unit nor null fails this cast with
        // ClassCastException.
        return (Unit) SomeGoodsDetailActivity.dispatch(ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(), args,
                ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(), ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(),
                value, 221047857, -221047854);
    }
}
