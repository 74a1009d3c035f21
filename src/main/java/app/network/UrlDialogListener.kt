/*
 * On the dialog's right button it sends the click log, then starts a phone call with url.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

    class UrlDialogListener internal constructor(
        private val fragment: OrderDetailFragment,
        private val url: String?,
    ) : CommonAlertDialogFragment.CommonAlertDialogListener() {
        override fun onRightButtonClicked() {
            AnalyticsLogger.sendCallSomeDomeClickLog()
            // url!! throws NullPointerException when url is null, after the log has already been
            // sent.
            ExternalIntentUtil.sendPhoneCall(fragment.requireActivity(), url!!)
        }
    }
