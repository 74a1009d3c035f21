/*
 * Requests permissions through the shared ActivityNavigator instance, passing the intro screen's
 * activity. The cast throws if that is not an Activity.
 */
package net.dravonix.ssmarket.view.intro

import android.app.Activity

import x.ActivityNavigator

internal class RequestPermissionsAction(private val intro: IntroNew) : () -> Unit {
    override fun invoke() {
        val activity = intro.requireActivity() as Activity
        ActivityNavigator.requestPermissions(ActivityNavigator.instance, activity)
    }
}
