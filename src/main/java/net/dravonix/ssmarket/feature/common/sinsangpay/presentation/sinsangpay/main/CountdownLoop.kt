/*
 * Counts a shared seconds counter down once per second, copies each new value into the view
 * model's countdown, and hides the sheet once the value reaches zero or below.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main

import androidx.compose.material3.SheetValue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CountdownLoop(
    private val remainingSeconds: AtomicReference<Int?>,
    private val model: DomeSinsangPayMainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000)
        while (true) {
            // A null counter reads as 0, so it drops to -1 and the sheet hides after one second;
            // starting from 3, the sheet hides after three ticks.
            val current = (remainingSeconds.get() ?: 0) - 1
            remainingSeconds.set(current)
            model.countdown.value = current

            if ((remainingSeconds.get() ?: 0) <= 0) {
                model.visibility.value = SheetValue.Hidden
                break
            }
            delay(1_000)
        }
    }
}
