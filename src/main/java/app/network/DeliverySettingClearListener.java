/*
 * Clear listener for an SsmEditText on the delivery setting screen that holds only the view model.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel;

public final class DeliverySettingClearListener implements SsmEditText.Listener {
    private DomeDeliverySettingViewModel viewModel;

    public DeliverySettingClearListener(DomeDeliverySettingViewModel domeDeliverySettingViewModel) {
        this.viewModel = domeDeliverySettingViewModel;
    }

    @Override
    public final void onClear(SsmEditText ssmEditText) {
        // The SsmEditText that raised the event is not used; clearPrice receives only the captured
        // view model.
        DomeDeliverySettingActivity.clearPrice(this.viewModel);
    }
}
