/*
 * Targets one password reset web view activity in two ways. launch starts it through a result
 * launcher with a KEY_FROM extra and plays the enter animation. createIntent returns a bare intent
 * with no extra and leaves the start and the animation to the caller.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangPayPasswordResetNavigator {

    fun launch(
        activity: Activity,
        from: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewActivity"
        )

        val intent = Intent(activity, clazz).apply {
            putExtra("KEY_FROM", from)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun createIntent(activity: Activity): Intent {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewActivity"
        )

        return Intent(activity, clazz)
    }
}
