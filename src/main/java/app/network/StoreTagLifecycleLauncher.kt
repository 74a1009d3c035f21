/*
 * Drives a fragment's pager from its view model: when invoked, it ties collection of the
 * trade-count flow to the view lifecycle and moves the pager to each emitted value.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.dome.trade.presentation.EmitDelayedTab

// Collects the fragment's flows for as long as its view is at least CREATED.
internal class StoreTagLifecycleLauncher(
    private val fragment: DomeMyTradeListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, cancelling the block
        // below CREATED and restarting it on return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch { fragment.viewModel.tradeCount.collect(PageIndexCollector { fragment.binding.pager.currentItem = it }) }
        }
    }
}
