package app.network

import android.app.Activity
import net.dravonix.ssmarket.R
import x.ServerConfig
import x.WebViewLauncher

/**
 * Opens the terms of use and the privacy policy pages of the web site (ServerConfig.webBaseUrl)
 * in the app's web view, titled as the my page menu rows that open them.
 */
object InfoPageNavigator {
    @JvmStatic
    fun openTerms(activity: Activity) =
        WebViewLauncher.open(activity, activity.getString(R.string.loc_text_2259), ServerConfig.webBaseUrl() + "/terms")

    @JvmStatic
    fun openPrivacyPolicy(activity: Activity) =
        WebViewLauncher.open(activity, activity.getString(R.string.loc_text_313), ServerConfig.webBaseUrl() + "/privacy")
}
