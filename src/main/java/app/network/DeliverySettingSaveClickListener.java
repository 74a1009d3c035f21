/*
 * Click handler for the Dome delivery setting screen that sends every click to the static
 * DomeDeliverySettingActivity.selectDeliveryAvailable. It captures the three objects that method
 * takes when it is built.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityDomeDeliverySettingBinding;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel;

public final class DeliverySettingSaveClickListener implements View.OnClickListener {
    private DomeDeliverySettingViewModel viewModel;
    private DomeDeliverySettingActivity activity;
    private ActivityDomeDeliverySettingBinding binding;

    public DeliverySettingSaveClickListener(DomeDeliverySettingViewModel domeDeliverySettingViewModel, DomeDeliverySettingActivity domeDeliverySettingActivity, ActivityDomeDeliverySettingBinding activityDomeDeliverySettingBinding) {
        this.viewModel = domeDeliverySettingViewModel;
        this.activity = domeDeliverySettingActivity;
        this.binding = activityDomeDeliverySettingBinding;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; the view model, activity and layout binding are passed in
        // that order, matching the static method's parameters.
        DomeDeliverySettingActivity.selectDeliveryAvailable(this.viewModel, this.activity, this.binding);
    }
}
