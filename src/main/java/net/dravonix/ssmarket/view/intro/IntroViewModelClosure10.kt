/*
 * Callback that, on each invocation, asks the view model to launch emission of the
 * go-to-main-screen event.
 */
package net.dravonix.ssmarket.view.intro

import x.AnalyticsEvent

internal class IntroViewModelClosure10(private val model: IntroViewModel) : () -> Unit {
    override fun invoke() {
        emitGoToMain()
    }

    fun emitGoToMain() {
        model.launchEmitEvent(AnalyticsEvent("EVENT_GO_TO_MAIN_SCREEN"))
    }
}
