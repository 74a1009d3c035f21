/*
 * Suspend function object that, when run, fetches the view model's emitter through
 * IntroViewModel.introEmitter and emits the intro-animation-done analytics event.
 */
package net.dravonix.ssmarket.view.intro

import kotlinx.coroutines.CoroutineScope
import x.AnalyticsEvent

internal class IntroAnimationDoneEmitter(private val model: IntroViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val e = IntroViewModel.introEmitter(model)
        e.emit(AnalyticsEvent("EVENT_INTRO_ANIMATION_DONE"))
    }
}
