package app.network

import android.app.Activity
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import javax.inject.Inject

/**
 * The version screen's update button (AppVersionInfoActivity): sends the user to the app's store
 * page, where the newer version is installed.
 */
class AppUpdateManager @Inject constructor() {
    fun requestUpdate(activity: Activity) = ExternalIntentUtil.openPlayStoreAppPage(activity)
}
