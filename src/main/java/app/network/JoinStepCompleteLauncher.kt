/*
 * Opens the final join step screen, passes whether the store is the "some" kind as a boolean
 * extra, then plays the enter animation.
 */
package app.network

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object JoinStepCompleteLauncher {
    fun launch(activity: Activity, isSomeStore: Boolean) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteActivity")
        val intent = Intent(activity, cls)
        // The literal key text must match what the completion screen reads.
        intent.putExtra("JoinStepCompleteIHelper.KEY_IS_SOME_STORE", isSomeStore)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
