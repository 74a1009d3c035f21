package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import app.network.LaunchScope

/**
 * Reads the view model's connection status once and hands the result to onConnected.
 */
internal class ConnectionCheckCollector(
    private val model: SinsangCashChargeViewModel,
    private val onConnected: (Boolean) -> Unit
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val connected = model.statusChecker.isOnline()
        onConnected(connected)
    }
}
