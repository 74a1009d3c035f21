/*
 * Suspending response handler that ignores the received ApiResponse2 and just runs the onComplete
 * callback passed in.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import app.network.ApiResponse2

internal class RefreshCompleteLambda(
    private val onComplete: () -> Unit
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(response: ApiResponse2) {
        onComplete()
    }
}
