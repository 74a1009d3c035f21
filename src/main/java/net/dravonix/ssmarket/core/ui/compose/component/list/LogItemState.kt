/*
 * Holds Compose-observed state for list item logging: the set of keys already logged, plus a
 * suppression flag that also records whether keys should still update.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class LogItemState {
    internal var loggedItemKeys by mutableStateOf(setOf<Any>())
    internal var isSuppressed by mutableStateOf(false)
    internal var shouldUpdateKeysOnSuppress by mutableStateOf(true)

    fun reset() {
        // Clears only the logged keys; both suppression flags keep their current values.
        loggedItemKeys = emptySet()
    }

    fun suppressNextLog(updateLoggedKeys: Boolean = true) {
        isSuppressed = true
        shouldUpdateKeysOnSuppress = updateLoggedKeys
    }
}
