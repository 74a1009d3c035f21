/*
 * Routes the two buttons of an alert dialog to the activity's view model: the left button sets
 * leftButtonClicked to true and the right button calls toggleAlarm. Each button then dismisses the
 * dialog.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import net.dravonix.designsystem.component.AlertDialog

class AlarmDialogButtonListener internal constructor(
    private val activity: SomeAlarmSetActivity
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        // The view model is read through the activity at click time, not captured when the
        // listener is built.
        activity.viewModel.leftButtonClicked.value = true
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        activity.viewModel.toggleAlarm()
        dialog.dismiss()
    }
}
