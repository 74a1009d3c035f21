/*
 * Holds two login entry points. One starts the login screen from an intent built by
 * LoginLauncher2; the other starts the bridge screen with a delivery-settings value.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object LoginBridgeLauncher {
    fun launchLogin(activity: Activity, forceRefresh: Int) {
        // Every flag is fixed here, and only forceRefresh comes from the caller.
        val intent = LoginLauncher2.createIntent(
            activity,
            backDepth = false,
            backToEntry = true,
            backToHybrid = true,
            manageFound = false,
            fromMyInfo = false,
            forceRefresh = forceRefresh
        )
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun launchBridge(activity: Activity, isDeliverySettingsSet: Int) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity")
        val intent = Intent(activity, cls)
        // This is put as an Int extra, so the bridge must read it as an Int under this exact key.
        intent.putExtra("LoginIHelper.KEY_IS_DELIVERY_SETTINGS_SET", isDeliverySettingsSet)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
