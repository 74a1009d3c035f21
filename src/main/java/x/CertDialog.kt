package x

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens a web page whose answer comes back as the screen's result (the address search of the order method form). */
object CertDialog {
    /** Opens [url] in the app's web view screen (the extras WebViewLauncher gives it; it reads no title) through [launcher]. */
    @JvmStatic
    fun open(activity: Activity, title: String, url: String, screenName: String, launcher: ActivityResultLauncher<Intent>) {
        val route = "net.dravonix.ssmarket.feature.common.webview.presentation.activity.WebViewActivity"
        launcher.launch(
            Intent(activity, ActivityClassResolver.resolve(route))
                .putExtra("KEY_URL", url)
                .putExtra("KEY_SCREEN_NAME", screenName)
        )
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
