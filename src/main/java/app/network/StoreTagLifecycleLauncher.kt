package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.dome.trade.presentation.EmitDelayedTab

// Collects the fragment's flows for as long as it is at least CREATED.
internal class StoreTagLifecycleLauncher(
    private val fragment: DomeMyTradeListFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each collector runs in its own child coroutine, so a slow one never blocks the others.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch { fragment.viewModel.tradeCount.collect(PageIndexCollector { fragment.binding.pager.currentItem = it }) }
            launch {
                DomeMyTradeListFragment.appBarStateOf(fragment).read().collect {
                    // Only the value 3 triggers anything; every other app bar state is ignored.
                    if (it != 3) return@collect
                    val viewModel = fragment.viewModel
                    // Launched in viewModelScope so the work keeps running if this lifecycle block
                    // is cancelled. It gets the trade count as it stands at this moment.
                    viewModel.viewModelScope.launch(
                        block = EmitDelayedTab(viewModel, fragment.viewModel.tabPosition.value),
                    )
                    fragment.appBar.setExpanded(true, true)
                }
            }
        }
    }
}
