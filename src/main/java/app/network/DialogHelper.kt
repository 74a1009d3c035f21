package app.network

import android.app.Activity
import android.content.res.Resources
import x.EngineerDialog
import x.WebViewLauncher

/**
 * Guide and information pages shown over a screen (the app's web view screen with a title and the
 * screen name it reports), and the main screens' start-up dialog.
 */
object DialogHelper {
    /** The device screen height in pixels (sheets size themselves from it). */
    @JvmStatic
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /** The main screens' start-up dialog, shown when the start-up check asks for it: the engineer-mode dialog. */
    @JvmStatic
    fun show(activity: Activity) = EngineerDialog(activity).show {}

    @JvmStatic
    fun show(activity: Activity, title: String?, url: String) = open(activity, title, url)

    @JvmStatic
    @JvmOverloads
    fun open(context: Activity, title: String?, url: String, screenName: String = "") =
        WebViewLauncher.open(context, url, title, screenName, false)

    @JvmStatic
    @JvmOverloads
    fun openWebPage(activity: Activity, title: String?, url: String, screenName: String = "") =
        open(activity, title, url, screenName)

    @JvmStatic
    fun openUrl(activity: Activity, title: String?, url: String) = open(activity, title, url)

    @JvmStatic
    fun openBrowser(activity: Activity, title: String?, url: String) = open(activity, title, url)
}
