/*
 * Deferred action that forwards the captured view model and activity to
 * SChoiceGoodsDetailActivity.dispatch and returns the outcome cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailViewModel;

public final class SChoiceStartLambda implements Function0 {


    /**
     * The parameter named view is the view model, and the activity goes into the field viewId.
     */
    public SChoiceStartLambda(SChoiceGoodsDetailViewModel view, SChoiceGoodsDetailActivity activity) {
        this.viewModel = view;
        this.viewId = activity;
    }

    @Override
    public Object invoke() {
        SChoiceStartLambda link = this;
        SChoiceGoodsDetailViewModel viewModel = link.viewModel;
        SChoiceGoodsDetailActivity activity = link.viewId;
        Object[] args = new Object[2];
        args[0] = viewModel;
        args[1] = activity;
        int key = StoreGoodsPreviewParameterProvider.Param.dispatchKey();
        // key is fetched before the call and passed sixth, and the three inline dispatchKey()
        // calls run left to right in positions two, four and seven. The constants are passed as
        // given, and the cast throws if dispatch returns anything but Unit or null.
        return (Unit) SChoiceGoodsDetailActivity.dispatch(args, StoreGoodsPreviewParameterProvider.Param.dispatchKey(), -322779335, StoreGoodsPreviewParameterProvider.Param.dispatchKey(), 322779338, key, StoreGoodsPreviewParameterProvider.Param.dispatchKey());
    }

    private SChoiceGoodsDetailViewModel viewModel;
    private SChoiceGoodsDetailActivity viewId;
}
