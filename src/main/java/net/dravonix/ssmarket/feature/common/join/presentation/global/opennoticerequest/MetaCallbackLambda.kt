package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import app.network.ApiResponse2

/**
 * Passes only the response meta's message to the (onError) callback; every other response field is dropped.
 */
internal class MetaCallbackLambda(
    private val callback: (String) -> Unit
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(response: ApiResponse2) {
        callback(response.meta.message)
    }
}
