/*
 * Runs as a suspend block that lowers the shared counter once per tick and copies each new value
 * into the view model's countdown.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage

import androidx.compose.material3.SheetValue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Counts down once per second and hides the view when it reaches zero.
internal class CountdownCoroutine(
    private val remaining: AtomicReference<Int?>,
    private val model: SomeSinsangCashManageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(1000L)
            // A null count is read as 0, so it becomes -1 and the loop ends on the first tick; a
            // start of 3 gives 2, 1, 0 over three seconds.
            val current = (remaining.get() ?: 0) - 1
            remaining.set(current)
            model.countdown.value = current
            // The check is <= rather than ==, so a start at zero or below still stops after one
            // tick.
            if (current <= 0) {
                model.visibility.value = SheetValue.Hidden
                break
            }
        }
    }
}
