package net.dravonix.ssmarket.feature.main.intro.presentation

import app.network.LaunchScope

/**
 * Suspending action that emits true on the model's thirdEventFlow each time it is invoked.
 */
internal class EmitTrueOnThird(
    private val model: IntroViewModel
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        model.thirdEventFlow.emit(true)
    }
}
