/*
 * Wraps a no-argument callback as a suspend ApiResponse2 handler that runs it whatever the
 * response holds.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo

import app.network.ApiResponse2

internal class CompleteAction(private val onComplete: () -> Unit) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        onComplete()
    }
}
