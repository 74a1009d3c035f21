/*
 * Builds the cash manage intent with a destination extra and starts it either directly or through
 * a result launcher, playing the enter animation after either start.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangCashManageNavigator {

    fun open(activity: Activity) {
        activity.startActivity(createIntent(activity, ""))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun openForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(createIntent(activity, ""))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Both open paths pass an empty destination; a caller needing another destination must call
     * this and start the intent itself.
     */
    fun createIntent(activity: Activity, destination: String): Intent {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity"
        )

        return Intent(activity, clazz).apply {
            putExtra("KEY_DESTINATION", destination)
        }
    }
}
