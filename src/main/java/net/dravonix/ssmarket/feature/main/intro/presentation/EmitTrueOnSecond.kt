package net.dravonix.ssmarket.feature.main.intro.presentation

import app.network.LaunchScope

/**
 * Suspending action that emits true on the model's secondEventFlow each time it is invoked.
 */
internal class EmitTrueOnSecond(
    private val model: IntroViewModel
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        model.secondEventFlow.emit(true)
    }
}
