/*
 * Runs as a coroutine body that waits 7000 ms and then calls onTimerSuccess. If the wait is
 * cancelled or the callback throws, it logs the event instead of rethrowing.
 */
package net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation

import app.network.Logger3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class TimerCoroutine(
	private val onTimerSuccess: () -> Unit,
	private val viewModel: SSDPayViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		try {
			delay(7000L)
			onTimerSuccess()
		} catch (e: CancellationException) {
			Logger3.log(viewModel.logTag, "Timer cancel 됨")
		} catch (e: Exception) {
			Logger3.log(viewModel.logTag, "Timer 예외 발생 - ${e.message}")
		}
	}
}
