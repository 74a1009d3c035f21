/*
 * Counts a shared remaining value down once per second, reporting each new value through onTick
 * and clearing the counting flag once it reaches zero or below.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CountdownLoop(
    private val remaining: AtomicReference<Int?>,
    private val model: DomeSinsangPayMainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 1초 지연
        delay(1000)

        while (true) {
            remaining.set(remaining.get()!! - 1)
            model.onTick(remaining.get()!!)

            // Starting at 3, the ticks report 2, 1 and 0, then counting stops.
            if (remaining.get()!! <= 0) {
                model.setCounting(false)
                break
            }

            delay(1000) // 1초 후 다음 tick
        }
    }
}
