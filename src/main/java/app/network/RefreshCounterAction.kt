/*
 * Asks the view model to refresh on every call and keeps no state of its own.
 */
package app.network

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel

class RefreshCounterAction(private val viewModel: DomeCounterViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.refresh()
    }
}
