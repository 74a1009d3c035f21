/*
 * On each click, packs the captured view model and activity into an argument array. It then passes
 * that array, together with values from DispatchKeys.next() and fixed integer constants, to
 * CallDispatcher.dispatch.
 */
package app.network;

import android.view.View;


import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityDomeDeliverySettingBinding;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel;

public final class DomeDeliverySettingClickListener implements View.OnClickListener {
    private DomeDeliverySettingViewModel viewModel;
    private ActivityDomeDeliverySettingBinding binding;
    private DomeDeliverySettingActivity activity;

    public DomeDeliverySettingClickListener(DomeDeliverySettingViewModel viewModel,
                                            ActivityDomeDeliverySettingBinding binding,
                                            DomeDeliverySettingActivity activity) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The array holds the view model first and the activity second.
        Object[] args = {viewModel, activity};
        // DispatchKeys.next() runs four times in a fixed order: first, then second, then the two
        // calls in the argument list, evaluated left to right. second is passed before first, so
        // reordering these lines changes which value reaches which parameter.
        int first = DispatchKeys.next();
        int second = DispatchKeys.next();

        // Forwards the view model and activity to the activity's click handler
        CallDispatcher.dispatch(
                DispatchKeys.next(),
                second, first, 1530061591,
                args,
                DispatchKeys.next(),
                -1530061590
        );
    }
}
