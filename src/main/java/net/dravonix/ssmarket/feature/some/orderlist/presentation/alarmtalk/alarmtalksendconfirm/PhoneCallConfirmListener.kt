/*
 * Handles the confirm button of the phone-call dialog on the alarm-talk send-confirm screen. It
 * logs a call analytics event first, then starts a phone call to the number read from the view
 * model's send result at click time.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

class PhoneCallConfirmListener internal constructor(
    private val activity: SomeOrderAlarmTalkSendConfirmActivity
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        FAHelper.sendEventCall()
        ExternalIntentUtil.sendPhoneCall(activity.requireActivity(), activity.viewModel.sendResult.getValueNN().phoneNumber())
    }
}
