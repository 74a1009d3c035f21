package net.dravonix.ssmarket.view.intro

import x.AnalyticsEvent
import app.network.LaunchScope

/**
 * Suspend closure that reports the intro animation finishing.
 */
internal class IntroAnimationDoneEmitter(private val model: IntroViewModel) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // Gets the intro emitter for this view model on each call.
        val e = IntroViewModel.introEmitter(model)
        e.emit(AnalyticsEvent("EVENT_INTRO_ANIMATION_DONE"))
    }
}
