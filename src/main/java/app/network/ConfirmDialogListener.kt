/*
 * Handles the confirm button of a common alert dialog for an order: it records analytics, asks the
 * fragment's view model to send an alarm, then opens a phone call to the order's call target.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

    class ConfirmDialogListener internal constructor(
        private val orderInfo: OrderInfo,
        private val fragment: OrderDetailFragment,
    ) : CommonAlertDialogFragment.CommonAlertDialogListener() {
        override fun onRightButtonClicked() {
            with(orderInfo) {
                AnalyticsLogger.logEvent(logValue(), BannerEvent.CALL_SOME_TO_DOME.toString())
                fragment.viewModel.requestSendAlarm()
                AnalyticsLogger.sendCallSomeDomeClickLog()
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, which would skip the call and the debug log after it.
                ExternalIntentUtil.sendPhoneCall(fragment.requireActivity(), callTarget())
                Logger3.d(fragment.TAG, callTarget())
            }
        }
    }
