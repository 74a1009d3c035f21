/*
 * Calls ActivityNotifier.scheduleNotify for the activity with 1001L, with no pause first.
 */
package app.network

import androidx.fragment.app.FragmentActivity

suspend fun DelayedLaunchCoroutine(activity: FragmentActivity) {
    ActivityNotifier.scheduleNotify(activity, 1001L)
}
