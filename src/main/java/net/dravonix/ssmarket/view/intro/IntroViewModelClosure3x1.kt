package net.dravonix.ssmarket.view.intro

import kotlinx.coroutines.CoroutineScope
import x.AnalyticsEvent
import x.FlowEmitter

/**
 * Suspend function object that emits the try-go-to-login event through the emitter returned by
 * IntroViewModel.emitterFor. The emission happens only after the cast to FlowEmitter succeeds, and
 * a failed cast throws a ClassCastException.
 */
internal class IntroViewModelClosure3x1(private val model: IntroViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Looks up the view model's event emitter
        val e = IntroViewModel.emitterFor(
            arrayOf<Any?>(model), -1847918408, 1847918414, System.currentTimeMillis().toInt()
        ) as FlowEmitter
        e.emit(AnalyticsEvent("EVENT_TRY_GO_TO_LOGIN_SCREEN"))
    }
}
