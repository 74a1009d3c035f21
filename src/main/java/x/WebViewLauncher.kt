package x

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens [url] in the app's web view screen (CommonWebViewActivity and the extras it reads; it reads no title). */
object WebViewLauncher {
    @JvmStatic
    fun open(activity: Activity, url: String, title: String?, screenName: String, sendOpenEvent: Boolean) {
        val route = "net.dravonix.ssmarket.feature.common.webview.presentation.activity.WebViewActivity"
        val intent = Intent(activity, ActivityClassResolver.resolve(route))
            .putExtra("KEY_URL", url)
            .putExtra("KEY_SCREEN_NAME", screenName)
            .putExtra("KEY_SEND_EVENT_OPEN_WEB_VIEW_POPUP", sendOpenEvent)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /** The short form callers use for a page with no screen name to report (the title is not shown either). */
    @JvmStatic
    fun open(activity: Activity, title: String?, url: String) = open(activity, url, title, "", false)

    /** Named-argument form: the screen name goes with the page, no open event is sent. */
    @JvmStatic
    fun openWebView(parentActivity: Activity, title: String?, url: String, ndpsScreenName: String) =
        open(parentActivity, url, title, ndpsScreenName, false)
}
