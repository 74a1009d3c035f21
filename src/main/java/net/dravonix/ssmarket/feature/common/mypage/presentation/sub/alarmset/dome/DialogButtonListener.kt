package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

// Listener for the common alert dialog buttons in DomeAlarmSetActivity.
// Left button: dismiss via the view model; right button: set confirmed to true.
class DialogButtonListener internal constructor(
    private val activity: DomeAlarmSetActivity
) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onLeftButtonClicked() {
        // Only dismisses; confirmed is left unchanged, so observers of it see nothing.
        activity.viewModel.dismiss()
    }

    override fun onRightButtonClicked() {
        // setValue must run on the main thread, which holds for button clicks.
        activity.viewModel.confirmed.setValue(true)
    }
}
