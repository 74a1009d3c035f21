/*
 * Waits on CoroutineDelay.pause(1000L), then schedules the activity notification with 1000L.
 */
package app.network

import androidx.fragment.app.FragmentActivity

suspend fun DelayedStartCoroutine(activity: FragmentActivity) {
    CoroutineDelay.pause(1000L)
    ActivityNotifier.scheduleNotify(activity, 1000L)
}
