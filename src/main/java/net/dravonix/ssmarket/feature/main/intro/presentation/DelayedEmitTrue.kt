package net.dravonix.ssmarket.feature.main.intro.presentation

import app.network.LaunchScope
import x.delayBy

internal class DelayedEmitTrue(
    private val model: IntroViewModel
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Waits 1.5 seconds before signalling
        delayBy(1500L)
        // Emitted only after the delayBy call returns, so collectors see true no earlier than the
        // 1.5 seconds.
        model.delayedEventFlow.emit(true)
    }
}
