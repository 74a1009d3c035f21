/*
 * Forwards an activity result to the static dispatch routine on SChoiceGoodsDetailActivity. It
 * packs the captured activity and the result into a two-element array and adds keys fetched from
 * StoreGoodsPreviewParameterProvider.Param.dispatchKey().
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;

public final class ActivityResultHandler implements ActivityResultCallback {


    public ActivityResultHandler(SChoiceGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResultHandler link = this;
        // The cast throws ClassCastException if the callback is handed anything other than an
        // ActivityResult.
        ActivityResult activityResult = (ActivityResult)obj;
        SChoiceGoodsDetailActivity activity = link.activity;
        Object[] args = new Object[2];
        args[0] = activity;
        args[1] = activityResult;
        int key = StoreGoodsPreviewParameterProvider.Param.dispatchKey();
        // Arguments are evaluated left to right, so key is fetched first, then the three inline
        // dispatchKey() calls in positions two, four and seven. The integer constants pass through
        // unchanged, and the return value is dropped.
        SChoiceGoodsDetailActivity.dispatch(args, StoreGoodsPreviewParameterProvider.Param.dispatchKey(), -779524751, StoreGoodsPreviewParameterProvider.Param.dispatchKey(), 779524763, key, StoreGoodsPreviewParameterProvider.Param.dispatchKey());
    }

    private SChoiceGoodsDetailActivity activity;
}
