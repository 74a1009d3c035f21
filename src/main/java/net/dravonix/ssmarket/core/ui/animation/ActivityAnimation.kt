/*
 * Applies paired enter and exit transitions between activities through overridePendingTransition,
 * with one function per style: horizontal push, expand, slide up or down over a held screen, fade,
 * or none. Each call only affects the transition already pending, so it belongs right after
 * startActivity or finish.
 */
package net.dravonix.ssmarket.core.ui.animation

import android.app.Activity

object ActivityAnimation {

    fun activityAnimateEnter(activity: Activity) {
        activity.overridePendingTransition(
            R.anim.pull_in_right_fast, R.anim.push_out_left_fast
        )
    }

    fun activityAnimateLeave(activity: Activity) {
        activity.overridePendingTransition(
            R.anim.pull_in_left_fast, R.anim.push_out_right_fast
        )
    }

    fun activityAnimateExpandIn(activity: Activity) {
        activity.overridePendingTransition(R.anim.anim_expand_in, R.anim.fade_out)
    }

    fun activityAnimateExpandOut(activity: Activity) {
        activity.overridePendingTransition(R.anim.fade_out, R.anim.anim_expand_in)
    }

    fun activityAnimateNone(activity: Activity) {
        // Passing 0 for both resources turns the animation off on both sides.
        activity.overridePendingTransition(0, 0)
    }

    fun activityAnimateSlideUp(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_up_transition, R.anim.hold_transition)
    }

    fun activityAnimateSlideDown(activity: Activity) {
        activity.overridePendingTransition(R.anim.hold_transition, R.anim.slide_down_transition)
    }

    fun activityAnimateFade(activity: Activity) {
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
