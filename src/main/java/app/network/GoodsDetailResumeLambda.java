/*
 * Callback bound to one activity that calls SomeGoodsDetailActivity.dispatch with the activity in
 * a one-element array, values from ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue, and its own
 * fixed pair of ints. It returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;

public final class GoodsDetailResumeLambda implements Function0 {

    private SomeGoodsDetailActivity activity;

    public GoodsDetailResumeLambda(SomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Runs the activity's body selected by the trailing key pair
        Object[] args = {activity};
        // Read before the three inline calls, because Java evaluates the dispatch arguments left
        // to right.
        int value = ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue();
        // If dispatch returns anything other than a Unit or null, the cast throws
        // ClassCastException.
        return (Unit) SomeGoodsDetailActivity.dispatch(ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(), args,
                ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(), ChipSmallKt$$ExternalSyntheticLambda23.opaqueValue(),
                value, -2052718114, 2052718133);
    }
}
