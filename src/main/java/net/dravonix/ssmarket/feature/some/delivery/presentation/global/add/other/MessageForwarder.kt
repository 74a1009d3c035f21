package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import app.network.ApiResponse

/**
 * Forwards the response's meta message to the message callback.
 */
class MessageForwarder(private val callback: (String) -> Unit) : suspend (ApiResponse) -> Unit {
    override suspend operator fun invoke(response: ApiResponse) {
        // The message is passed as is, even when empty; callers handle any fallback.
        callback(response.meta.message)
    }
}
