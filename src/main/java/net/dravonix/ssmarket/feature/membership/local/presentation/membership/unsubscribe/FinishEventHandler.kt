/*
 * Reacts to keyed events for the step-two activity. On the finish key, it opens the my-membership
 * screen and plays the leave animation. Any other key is ignored.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity

import app.network.KeyedRequest

internal class FinishEventHandler(private val activity: DomeMbsUnsubscribeStep2Activity) :
    suspend (KeyedRequest) -> Unit {
    override suspend operator fun invoke(event: KeyedRequest) {
        when (event.key) {
            "MOVE_EVENT_FINISH" -> {
                // SINGLE_TOP with CLEAR_TOP reuses an existing DomeMyMbsActivity in the task and
                // clears the activities above it, instead of stacking a new copy.
                activity.startActivity(
                    Intent(activity, DomeMyMbsActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                ActivityAnimation.activityAnimateLeave(activity)
            }
        }
    }
}
