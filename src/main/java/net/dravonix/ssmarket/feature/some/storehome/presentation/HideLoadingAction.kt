package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.AppUtils
import app.network.TradeRequestResult

/**
 * Clears the refresh indicators at the end of a load, then passes the
 * store key to [AppUtils.reportView].
 */
internal class HideLoadingAction(
    private val model: SomeStoreHomeViewModel,
) : suspend (TradeRequestResult) -> Unit {

    override suspend fun invoke(request: TradeRequestResult) {
        model.setLoading(false)
        model.setRefreshing(false)
        AppUtils.reportView(model.storeKey)
    }
}
