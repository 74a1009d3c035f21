/*
 * Suspend block that reads, on the IO dispatcher, whether the stores popup should appear, then
 * calls showPopup on the fragment when that read returns true.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.ReadPopupClosedDateTask

internal class FetchStoresCoroutine(private val fragment: StoresResultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // withContext suspends until ReadPopupClosedDateTask yields its Boolean, and showPopup
        // then runs back in the caller's context.
        if (withContext(Dispatchers.IO, ReadPopupClosedDateTask(viewModel))) {
            fragment.showPopup()
        }
    }
}
