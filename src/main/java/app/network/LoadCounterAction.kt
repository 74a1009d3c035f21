/*
 * Starts a settlement load on the given view model each time it is invoked.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel

class LoadCounterAction(private val viewModel: DomeCounterViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadSettlement()
    }
}
