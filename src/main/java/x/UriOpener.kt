package x

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens a link with whatever handles it (the app's own deep links included). */
object UriOpener {
    @JvmStatic
    fun open(activity: Activity, uri: Uri) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Nothing handles the link: it stays unopened.
        }
    }
}
