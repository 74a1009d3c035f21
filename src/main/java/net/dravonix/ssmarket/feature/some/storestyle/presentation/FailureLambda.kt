/*
 * Failure callback for an API result: clears the view model's refreshing flag, then toasts the
 * message from the response's meta.
 */
package net.dravonix.ssmarket.feature.some.storestyle.presentation

import app.network.ApiResponse

class FailureLambda(private val model: SomeStoreStyleManagementViewModel) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(res: ApiResponse) {
        model.setRefreshing(false)
        model.emitToast(res.meta.message())
    }
}
