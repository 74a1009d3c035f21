/*
 * Syncs the view model's popup service against the current server clock; the scope argument is
 * unused.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods

import app.network.TimeSyncManager
import kotlinx.coroutines.CoroutineScope

class ServerTimeLoader(
    private val viewModel: SomeIntegratedSearchResultGoodsTabViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val popupConfig = viewModel.popupConfig
        // Read at invocation, so each run uses fresh time.
        val currentServerTime = TimeSyncManager.clock().time
        popupConfig.service.syncPopups(currentServerTime)
    }
}
