/*
 * Receives an activity result and hands it to the static SomeCsReturnDetailActivity.dispatch
 * method, together with the activity captured at construction. Each callback builds a new argument
 * array, so calls share nothing but the stored activity.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity;

public final class ActivityResultHandler4 implements ActivityResultCallback {
    private SomeCsReturnDetailActivity activity;

    @Override
    public final void onActivityResult(Object p1) {
        // The cast throws ClassCastException if the callback gets anything other than an
        // ActivityResult. The array holds the activity first and the result second.
        Object[] args = { activity, (ActivityResult) p1 };
        // Keys are fetched in a fixed order before the dispatch call
        int firstKey = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey();
        int secondKey = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey();
        int thirdKey = CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey();
        // Keys are not passed in fetch order. The fourth key, fetched inline here, goes in third
        // position, the third key goes fourth and the second key goes sixth.
        SomeCsReturnDetailActivity.dispatch(firstKey, args, CommonGoodsItem3ColSimple4ComposeKt$$ExternalSyntheticLambda0.dispatchKey(), thirdKey, -677772556, secondKey, 677772560);
    }

    public ActivityResultHandler4(SomeCsReturnDetailActivity activity) {
        this.activity = activity;
    }
}
