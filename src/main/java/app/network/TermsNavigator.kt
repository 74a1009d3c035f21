package app.network

import android.app.Activity
import net.dravonix.ssmarket.R
import x.ServerConfig
import x.WebViewLauncher

/**
 * Opens the pages the global join's marketing-consent step links to in the app's web view: the terms of use (of
 * the member's country where it has its own), the privacy policy and the guide.
 */
object TermsNavigator {
    @JvmStatic
    fun openCountryTerms(activity: Activity, countryCode: String?, screenName: String) {
        val url = ServerConfig.webBaseUrl() + "/terms" + (countryCode?.let { "?country=$it" } ?: "")
        WebViewLauncher.open(activity, url, activity.getString(R.string.loc_text_2259), screenName, false)
    }

    @JvmStatic
    fun openPolicy(activity: Activity) = InfoPageNavigator.openPrivacyPolicy(activity)

    @JvmStatic
    fun openGuide(activity: Activity) = WebViewLauncher.open(activity, null, ServerConfig.webBaseUrl() + "/guide")
}
