/*
 * Turns ApiState emissions into view model state: Loading is ignored, success publishes the meta
 * message, and error clears the message and ends loading.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import x.ApiState

internal class ConnectionStatusCollector(private val model: MyPageEditViewModel) : suspend (ApiState) -> Unit {
    override suspend fun invoke(value: ApiState) {
        when (value) {
            is ApiState.Loading -> { }
            is ApiState.Success -> {
                val res = value.data

                // Code 1019 marks the connection as failed and returns, leaving the previous
                // status message in place.
                if (res.meta.code == 1019L) {
                    model.isConnectionFailed.value = true
                    return
                }

                model.connectionStatusMessage.value = res.meta.message
            }
            is ApiState.Error -> {
                model.connectionStatusMessage.value = ""
                model.finishLoading()
            }
        }
    }
}
