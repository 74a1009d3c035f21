/*
 * Leaves the intro screen by starting the management screen intent from ChinaMembershipNavigator,
 * playing the enter animation, then finishing the intro activity.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import app.network.ChinaMembershipNavigator

internal class StartNextActivityAction(private val activity: IntroActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // requireActivity() supplies the context for the intent and the animation, while finish()
        // is called on the held IntroActivity itself.
        with(activity.requireActivity()) {
            startActivity(ChinaMembershipNavigator.managementIntent(this, true, true))
            ActivityAnimation.activityAnimateEnter(this)
            activity.finish()
        }
    }
}
