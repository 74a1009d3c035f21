/*
 * Opens the login target screen: it builds an intent from the host activity, passes it to the
 * activity's navigator and then runs the enter animation.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main

import android.app.Activity
import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.LoginIntentTarget

internal class DomeSinsangPayMainActivityClosure8 (private val activity: DomeSinsangPayMainActivity) : (String) -> Unit {

    override fun invoke(print: String) {
        Intent(activity.requireActivity(), LoginIntentTarget::class.java).also { intent ->
            val navigator = activity.navigator
            val hostActivity: Activity = activity.requireActivity()
            // The enter animation is applied to the same host activity that built the intent, and
            // only after navigate has been called.
            navigator.navigate(intent, null)
            ActivityAnimation.activityAnimateEnter(hostActivity)
        }
    }
}
