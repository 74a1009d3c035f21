/*
 * Starts the staff list screen with a plain Intent carrying no extras, then plays the enter
 * animation on the calling activity.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** 스태프 목록 화면 진입. */
object StaffListNavigator2 {
    fun open(activity: Activity) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity")
        activity.startActivity(Intent(activity, cls))
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
