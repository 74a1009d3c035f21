/*
 * Click handler for the Dome delivery setting screen that sends every click to the static
 * DomeDeliverySettingActivity.selectDeliveryUnavailable.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel;

public final class DeliverySettingCancelClickListener implements View.OnClickListener {
    private DomeDeliverySettingViewModel viewModel;
    private DomeDeliverySettingActivity activity;

    public DeliverySettingCancelClickListener(DomeDeliverySettingViewModel domeDeliverySettingViewModel, DomeDeliverySettingActivity domeDeliverySettingActivity) {
        this.viewModel = domeDeliverySettingViewModel;
        this.activity = domeDeliverySettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; only the captured view model and activity are passed on, in
        // that order.
        DomeDeliverySettingActivity.selectDeliveryUnavailable(this.viewModel, this.activity);
    }
}
