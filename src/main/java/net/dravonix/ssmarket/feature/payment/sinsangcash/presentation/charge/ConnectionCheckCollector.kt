/*
 * Suspending function object that asks the view model's status checker whether it is online and
 * passes that answer to the callback.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import kotlinx.coroutines.CoroutineScope

internal class ConnectionCheckCollector(
    private val model: SinsangCashChargeViewModel,
    private val onConnected: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used; the call only suspends for as long as isOnline() does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val connected = model.statusChecker.isOnline()
        onConnected(connected)
    }
}
