/*
 * Submits the address form built from the view model's current state, and ignores the response it
 * is given. The outcome is handled in the view model's scope. Refreshing turns on at start and off
 * on success or failure. Success emits a save-completed event and failure shows a toast.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import app.network.ApiResponse2
import app.network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import app.network.ApiResponse
import app.network.KeyedRequest
import app.ResourceIds

internal class SubmitAddress(private val model: JapanNewDeliveryAddressViewModel) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        val request = model.createRequest(model.state.value)
        val result: Flow<ResultWrapper<ApiResponse2>> =
            if (!model.isModifyMode) model.returnService.loadAddress(request) else model.returnService.saveAddress(request)
        model.onApiResultInViewModelScope(result, { model.setRefreshing(true) }, {
            model.setRefreshing(false)
            val wantAsDefault = model.state.value.isDefault
            // A missing original counts as not default, so the save-completed event then
            // reports a change only when default is wanted.
            val savedAddress = model.original
            val defaultChanged = wantAsDefault != (savedAddress?.isDefault ?: false)
            model.launchEmitEvent(KeyedRequest("EVENT_TYPE_SAVE_COMPLETED", defaultChanged))
        }, { failure ->
            model.setRefreshing(false)
            // The message fallback matches the one in HandleFailure.
            failure.meta.message.let {
                if (it.isNotEmpty()) model.emitToast(it) else model.emitToast(ResourceIds.string.loc_text_2375)
            }
        })
    }
}
