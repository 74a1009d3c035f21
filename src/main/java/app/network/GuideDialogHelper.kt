package app.network

import android.app.Activity
import x.WebViewLauncher

/** Shows a guide page: [url] in the app's web view screen, [title] with it (the cart container's guide button). */
object GuideDialogHelper {
    @JvmStatic
    fun show(activity: Activity, url: String, title: String?) = WebViewLauncher.open(activity, title, url)
}
