/*
 * Suspending callback that pushes true into the intro view model's firstEventFlow, without any
 * delay.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import kotlinx.coroutines.CoroutineScope

internal class EmitTrueOnce(
    private val model: IntroViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.firstEventFlow.emit(true)
    }
}
