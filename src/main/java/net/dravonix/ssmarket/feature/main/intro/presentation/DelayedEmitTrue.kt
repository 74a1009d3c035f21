/*
 * Suspending callback that pauses through delayBy, then pushes true into the intro view model's
 * delayedEventFlow.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import kotlinx.coroutines.CoroutineScope
import x.delayBy

internal class DelayedEmitTrue(
    private val model: IntroViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 1.5 seconds before signalling
        delayBy(1500L)
        // Runs only after delayBy returns.
        model.delayedEventFlow.emit(true)
    }
}
