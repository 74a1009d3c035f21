/*
 * Opens the staff unsubscribe screen through an ActivityResultLauncher, sending the id, start and
 * end dates and the refundable flag as extras, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** 스태프 해지 화면 이동. */
object StaffUnsubscribeNavigator {
    fun open(activity: Activity, launcher: ActivityResultLauncher<Intent>, id: Long, startDate: Long, endDate: Long, isRefundable: Boolean) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeActivity")
        val intent = Intent(activity, cls).apply {
            // Extras are keyed by plain literals, so the opened screen must read these exact names
            // with matching Long and Boolean types.
            putExtra("KEY_ID", id)
            putExtra("KEY_START_DATE", startDate)
            putExtra("KEY_END_DATE", endDate)
            putExtra("KEY_IS_REFUNDABLE", isRefundable)
        }
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
