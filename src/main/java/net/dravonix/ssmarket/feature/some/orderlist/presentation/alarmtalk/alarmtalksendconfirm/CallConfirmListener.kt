/*
 * Handles the dialog's right-button click by logging a call event and then dialing the buyer phone
 * from the view model's order detail.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalkSendConfirm

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

class CallConfirmListener(
    private val activity: SomeOrderAlarmTalkSendConfirmActivity
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        FAHelper.sendEventCall()
        // The number is read at click time, so it is whatever order detail the view model last
        // stored.
        ExternalIntentUtil.sendPhoneCall(activity.requireActivity(), activity.viewModel.orderDetail.getValueNN().buyerPhone)
    }
}
