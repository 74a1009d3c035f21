/*
 * Returns a GlobalDeliveryDetailUiState copy made from an integer argument, and serves the screen
 * orientation from a shared static cache that a call counter decides when to refresh.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail

import android.content.Context
import app.network.GlobalDeliveryDetailUiState

object UiStateCopy {
    @JvmField
    var cachedOrientation: Int = 0

    @JvmField
    var callCount: Int = 0

    suspend fun invoke(
        uiState: GlobalDeliveryDetailUiState,
        conditionThatAlwaysTrue: Int
    ): GlobalDeliveryDetailUiState {
        return uiState.copy(conditionThatAlwaysTrue)
    }

    // Re-reads the screen orientation from the running application only once every 9837399 calls.
    @JvmStatic
    fun currentOrientation(): Int {
        val count = callCount
        val remainder = count % 9837399
        callCount = count + 1
        // The counter starts at 0, so the first call refreshes the cache. Calls 1 through 9837398
        // return the cached value, and call 9837399 refreshes it again.
        if (remainder != 0) {
            return cachedOrientation
        }
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        cachedOrientation = application.resources.configuration.orientation
        return cachedOrientation
    }
}
