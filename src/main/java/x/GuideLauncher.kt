package x

import android.app.Activity

/** Opens a membership guide page in the app's web view screen (x.WebViewLauncher), logged under [logTag]. */
object GuideLauncher {
    fun launchGuide(context: Activity, title: String, baseUrl: String, logTag: String) =
        WebViewLauncher.openWebView(parentActivity = context, title = title, url = baseUrl, ndpsScreenName = logTag)
}
