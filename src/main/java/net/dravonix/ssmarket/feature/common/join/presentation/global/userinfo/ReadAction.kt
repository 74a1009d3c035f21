/*
 * Runs the wrapped no-argument action each time it is invoked as a handler, ignoring the response.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.userinfo

import app.network.ApiResponse2

internal class ReadAction(private val action: () -> Unit) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        action()
    }
}
