/*
 * Suspending callback that, when invoked, pushes true into the intro view model's secondEventFlow
 * with no delay.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import kotlinx.coroutines.CoroutineScope

internal class EmitTrueOnSecond(
    private val model: IntroViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.secondEventFlow.emit(true)
    }
}
