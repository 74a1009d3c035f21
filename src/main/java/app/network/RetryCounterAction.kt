/*
 * Retries by calling loadSettlement again, the same call LoadCounterAction makes.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel

class RetryCounterAction(private val viewModel: DomeCounterViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadSettlement()
    }
}
