/*
 * Opens the join web view activity in two ways: open starts it directly with no extras, while
 * launch and launchDefault send it through a result launcher with a KEY_FROM extra, launchDefault
 * passing an empty string. Every path plays the enter animation after the start.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayJoinNavigator {

    fun open(activity: Activity) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewActivity"
        )

        activity.startActivity(Intent(activity, clazz))
        // This path plays the enter animation, like the launcher paths, which play the enter
        // animation.
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun launchDefault(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launch(activity, "", launcher)
    }

    fun launch(
        activity: Activity,
        from: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // The class name here repeats the one in open, so both must change together to keep the
        // two paths on the same screen.
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewActivity"
        )

        val intent = Intent(activity, clazz).apply {
            putExtra("KEY_FROM", from)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
