package app.network

import android.app.Activity
import android.net.Uri
import x.UriOpener

/**
 * Opens the app's own links: a link carrying a "type=" parameter names an in-app target (the
 * main screens open pending links only when they hold one).
 */
object ExternalLinkHandler {
    @JvmStatic
    fun canHandle(url: String): Boolean = Uri.parse(url).getQueryParameter("type") != null

    @JvmStatic
    fun open(activity: Activity, uri: Uri) = UriOpener.open(activity, uri)
}
