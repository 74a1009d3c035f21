/*
 * Acts as a suspend ApiResponse2 handler that hands the message from the response's meta to a
 * nullable-string callback.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo

import app.network.ApiResponse2

internal class MetaResultAction(private val onResult: (String?) -> Unit) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        onResult(response.meta.message())
    }
}
