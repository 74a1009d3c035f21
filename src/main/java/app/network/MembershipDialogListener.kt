/*
 * When the alert's right button is clicked, opens the membership activity if the response type is
 * MEMBERSHIP_MAIN. Any other type leaves the click without effect.
 */
package app.network

import android.content.Intent
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/** Opens the membership page on confirmation when the param type is MEMBERSHIP_MAIN. */
class MembershipDialogListener(
    private val responseData: ResponseData,
    private val activity: CommonWebViewActivity2<*, *>,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        if (responseData.type == "MEMBERSHIP_MAIN") {
            val requireActivity = activity.requireActivity()
            // The target activity class is resolved at run time from its fully qualified name.
            val clazz = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity")
            Intent(requireActivity, clazz).apply {
                addFlags(67108864)
                activity.startActivity(this)
            }
        }
    }
}
