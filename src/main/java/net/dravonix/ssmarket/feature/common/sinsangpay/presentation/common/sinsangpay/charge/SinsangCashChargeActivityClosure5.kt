/*
 * Handles the payment methods response. Status "ok" ends loading, turns off pull to refresh, saves
 * the user id to preferences and replaces the method list, then sets the arrow icon, the action
 * bar text and the selected method label. Any other status re-enables refresh and passes the
 * response to setLoading.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import android.view.View
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperRightTextAndIcon
import x.AppSettings
import x.PayMethodResponse

// SinsangCashChargeActivityClosure5.kt: 수단 응답 처리
internal class SinsangCashChargeActivityClosure5(
    private val activity: SinsangCashChargeActivity
) : (PayMethodResponse) -> Unit {
    override fun invoke(result: PayMethodResponse) {
        with(activity) {
            if (result.meta.status == "ok") {
                setLoading(false, null)
                binding.refreshLayout.isEnabled = false
                binding.refreshLayout.isRefreshing = false

                AppSettings.preferences().put(
                    "SINSANG_PAY_USER_ID",
                    result.data.userId
                )

                payMethods = result.payMethods

                // Zero methods clears them and hides the action bar's right text; one method hides
                // the arrow, and more than one shows it. The casts require actionBarHelper to be
                // an ActionBarHelperRightTextAndIcon.
                when (payMethods.size) {
                    0 -> {
                        clearMethods()

                        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(false)
                    }

                    1 -> {
                        binding.arrowIcon.visibility = View.GONE

                        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(true)
                    }

                    else -> {
                        binding.arrowIcon.visibility = View.VISIBLE

                        (actionBarHelper as ActionBarHelperRightTextAndIcon).setRightTextVisibility(true)
                    }
                }

                if (payMethods.size != 0) {
                    // Names are appended to methodNames, and selectedIndex must fall within the
                    // new list for the lookup below.
                    payMethods.forEach {
                        methodNames.add("${it.name}(${it.code})")
                    }

                    payMethods[selectedIndex].let {
                        binding.methodText.text = "${it.name}(${it.code})"
                    }
                }
            } else {
                binding.refreshLayout.isEnabled = true

                setLoading(true, result)
            }
        }
    }
}
