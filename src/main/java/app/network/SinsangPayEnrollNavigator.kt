/*
 * Launches the enroll web view activity through the caller's result launcher with a KEY_FROM
 * extra, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayEnrollNavigator {

    fun launchDefault(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // launchDefault is launch with an empty from value; the result still goes to the given
        // launcher's callback.
        launch(activity, "", launcher)
    }

    fun launch(
        activity: Activity,
        from: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewActivity"
        )

        val intent = Intent(activity, clazz).apply {
            putExtra("KEY_FROM", from)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
