package net.dravonix.ssmarket.feature.main.intro.presentation

import app.network.LaunchScope

/**
 * Suspending action that emits true on the model's firstEventFlow each time it is invoked.
 */
internal class EmitTrueOnce(
    private val model: IntroViewModel
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        model.firstEventFlow.emit(true)
    }
}
