/*
 * Opens the listing ad screen when AppSettings enables the web view, adding the URL as an extra
 * only when a CommonUtils.dispatch check returns true. Otherwise it hands AppSettings' fallback
 * URL to WebViewLauncher, and the url argument goes unused. openWithParams builds a URL on the
 * server's web base and routes it through open.
 */
package app.network

import x.AppSettings
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.ServerConfig
import x.WebViewLauncher

object DomeOpenListingAdNavigator {

    /**
     * JvmOverloads also exposes open(activity) to Java callers, which passes a null url.
     */
    @JvmOverloads
    fun open(
        activity: FragmentActivity,
        url: String? = null
    ) {
        if (AppSettings.isWebViewEnabled()) {
            val intent = Intent(
                activity,
                ActivityClassResolver.resolve(
                    "net.dravonix.ssmarket.feature.dome.adcenter.presentation.DomeOpenListingAdActivity"
                )
            ).apply {
                // The four DispatchKeys.next calls run in a fixed order: these two first, then the
                // two inline arguments. Reordering them changes which value lands in which
                // argument, and a non-Boolean result makes the cast below throw.
                val firstCode = DispatchKeys.next()
                val secondCode = DispatchKeys.next()
                // The URL is only passed on when this check passes
                if (CommonUtils.dispatch(
                        arrayOf<Any?>(url),
                        -1896283710,
                        DispatchKeys.next(),
                        DispatchKeys.next(),
                        1896283712,
                        firstCode,
                        secondCode
                    ) as Boolean
                ) {
                    putExtra("KEY_URL", url)
                }
            }
            activity.startActivity(intent)
            ActivityAnimation.activityAnimateEnter(activity)
        } else {
            WebViewLauncher.open(activity, null, AppSettings.getFallbackUrl())
        }
    }

    fun openWithParams(
        activity: FragmentActivity,
        param1: String?,
        param2: String?
    ) {
        // param2 is appended only when param1 is present; values are not encoded. Example: base
        // with "a" and "b" gives base?param1=a&param2=b.
        val url = buildString {
            append(ServerConfig.webBaseUrl())
            if (param1 != null) {
                append("?param1=")
                append(param1)
                if (param2 != null) {
                    append("&param2=")
                    append(param2)
                }
            }
        }
        // The url is never null here, so only the dispatch check decides whether KEY_URL is set.
        open(activity, url)
    }
}
