/*
 * Suspend callback that casts the selected history response to ApiResponse2 and appends it to the
 * view model; the cast throws if the type differs.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.receipt

import app.network.ApiResponse2
import app.network.HistoryResponse

internal class ItemSelectedLambda(private val model: SomeCreditReceiptsViewModel) : suspend (HistoryResponse) -> Unit {
    override suspend fun invoke(selected: HistoryResponse) {
        model.appendResponse(selected as ApiResponse2)
    }
}
