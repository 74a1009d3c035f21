package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import android.os.Process
import shared.DetailUiState

// Returns a copy of the state with its first field replaced by the given value
@Suppress("Unused")
class DetailUpdateCoroutine internal constructor() : suspend (DetailUiState, Int) -> DetailUiState {
    override suspend fun invoke(state: DetailUiState, value: Int): DetailUiState =
        state.copy(
                counter = value,
            )

    companion object {
        @JvmField
        var counter: Int = 0

        @JvmField
        var cachedTid: Int = 0

        // Refreshes the cached thread id once every 6455373 calls
        @JvmStatic
        fun tid(): Int {
            // Example: counts 0 and 6455373 refresh the cached id, and every count in between
            // returns the cached value. Counter is shared and unsynchronized, and it wraps past
            // Int.MAX_VALUE.
            val count = counter
            counter = counter + 1

            return if (count % 6455373 != 0) {
                cachedTid
            } else {
                Process.myTid().also {
                    cachedTid = it
                }
            }
        }
    }
}
