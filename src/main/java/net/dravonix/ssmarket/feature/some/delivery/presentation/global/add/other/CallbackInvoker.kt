/*
 * Wraps a no-argument callback so it can serve as a suspending ApiResponse handler.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other

import app.network.ApiResponse

/**
 * Invokes the given callback.
 */
class CallbackInvoker(private val callback: () -> Unit) : suspend (ApiResponse) -> Unit {
    override suspend operator fun invoke(response: ApiResponse) {
        callback()
    }
}
