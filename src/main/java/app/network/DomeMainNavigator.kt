/*
 * Sends the user to the main screen in one of three ways: a plain start, a return to a chosen
 * bottom tab, or a return to the first tab that also opens the rank metric bottom sheet. All three
 * resolve the same activity class by name.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomeMainNavigator {
    /**
     * Passing false keeps the existing task and back stack.
     */
    fun navigate(navigator: DomeMainNavigator, activity: Activity) {
        val intent = createIntent(activity, false)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun navigateToTab(activity: Activity, tabPosition: Int) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolveClass(
                "net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity"
            )
        ).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a main screen already on the back stack and
            // finishes the activities above it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("KEY_BOTTOM_TAB_POSITION", tabPosition)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    fun navigateToRankMetric(activity: Activity, rankTabPosition: Int) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolveClass(
                "net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity"
            )
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The sheet always opens over tab 0; rankTabPosition picks the tab inside the sheet.
            putExtra("KEY_BOTTOM_TAB_POSITION", 0)
            putExtra("KEY_OPEN_RANK_METRIC_BOTTOM_SHEET", true)
            putExtra("KEY_OPEN_RANK_METRIC_TAB_POSITION", rankTabPosition)
        }
        activity.startActivity(intent)
        // This path plays the leave transition rather than the enter one.
        ActivityAnimation.activityAnimateLeave(activity)
    }

    fun createIntent(activity: Activity, clearTask: Boolean): Intent {
        return Intent(
            activity,
            ActivityClassResolver.resolveClass(
                "net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity"
            )
        ).apply {
            if (clearTask) {
                // Assigning flags replaces any earlier ones and makes the main screen the root of
                // a fresh task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
