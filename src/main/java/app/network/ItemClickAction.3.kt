/*
 * Handles a row click: takes the current state at click time, then launches
 * GoSettlementDetailEmitter in the view model's scope with the view model, clicked index and that
 * state.
 */
package app.network

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.GoSettlementDetailEmitter

class ItemClickAction(private val viewModel: DomeCounterViewModel) : Function1<Int, Unit> {
    override fun invoke(clickedIndex: Int) {
        val state = viewModel.state.value
        viewModel.viewModelScope.launch(
            block = GoSettlementDetailEmitter(viewModel, clickedIndex, state),
        )
    }
}
