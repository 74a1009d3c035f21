/*
 * Builds, but does not start, the intent for the membership management screen, marking whether it
 * was opened from login.
 */
package app.network

import android.app.Activity
import android.content.Intent

object ChinaMembershipNavigator {
    @JvmStatic
    fun managementIntent(activity: Activity, isOpenedFromLogin: Boolean, needMainActivityFlag: Boolean): Intent {
        return Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity")).apply {
            putExtra("ChinaMembershipManagementIHelper.KEY_OPENED_FROM_LOGIN", isOpenedFromLogin)
            // Clear-top plus single-top brings an existing instance forward and hands it this
            // intent instead of stacking a new copy.
            if (needMainActivityFlag) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }
}
