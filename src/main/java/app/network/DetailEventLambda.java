/*
 * Forwards one event object to the static SomeCsReturnDetailActivity.dispatch method, paired with
 * the activity captured at construction, and returns dispatch's result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity;

public final class DetailEventLambda implements Function1 {
    private SomeCsReturnDetailActivity activity;

    @Override
    public final Object invoke(Object p1) {
        // The argument is not typed or checked, so any value, null included, goes into the array
        // after the activity.
        Object[] args = { activity, p1 };
        // Keys are fetched in a fixed order before the dispatch call
        int firstKey = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey();
        int secondKey = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey();
        int thirdKey = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey();
        // The Unit cast throws ClassCastException if dispatch returns another type. As with the
        // other keys, positions differ from fetch order: the fourth key goes third and the third
        // key goes fourth.
        return (Unit) SomeCsReturnDetailActivity.dispatch(firstKey, args, CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey(), thirdKey, 1466188375, secondKey, -1466188370);
    }

    public DetailEventLambda(SomeCsReturnDetailActivity activity) {
        this.activity = activity;
    }
}
