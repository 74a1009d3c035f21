/*
 * Deferred action that sends the captured view model and activity through
 * SomeGoodsDetailActivity.dispatch and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ChipSmallKt$$ExternalSyntheticLambda23;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity;
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailViewModel;

public final class SomeStartLambda implements Function0 {


    /**
     * The parameter named view is the view model, stored in viewModel.
     */
    public SomeStartLambda(SomeGoodsDetailViewModel view, SomeGoodsDetailActivity activity) {
        this.viewModel = view;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        SomeStartLambda link = this;
        SomeGoodsDetailViewModel viewModel = link.viewModel;
        SomeGoodsDetailActivity activity = link.activity;
        Object[] args = new Object[2];
        args[0] = viewModel;
        args[1] = activity;
        int key = ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey();
        // Same argument layout as the call in SomeParamsLambda: inline dispatchKey() results go in
        // positions one, three and four, the pre-fetched key goes fifth, the array goes second,
        // and the two constants come last as given.
        return (Unit) SomeGoodsDetailActivity.dispatch(ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), args, ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), ChipSmallKt$$ExternalSyntheticLambda23.dispatchKey(), key, 156688759, -156688747);
    }

    private SomeGoodsDetailViewModel viewModel;
    private SomeGoodsDetailActivity activity;
}
