/*
 * Opens the staff payment screen through an ActivityResultLauncher, so its result returns to the
 * launcher's callback; the repayable flag is the only extra.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** 스태프 결제 화면 이동. */
object StaffPaymentNavigator {
    /**
     * Because isRepayable has a default but comes before launcher, a caller that leaves it out
     * must pass launcher by name.
     */
    fun open(activity: Activity, isRepayable: Boolean = false, launcher: ActivityResultLauncher<Intent>) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.staff.presentation.payment.SomeStaffPaymentActivity")
        val intent = Intent(activity, cls).apply {
            putExtra("KEY_IS_REPAYABLE_TARGET", isRepayable)
        }
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
