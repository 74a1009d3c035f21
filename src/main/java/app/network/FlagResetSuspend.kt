/*
 * Builds a handler that clears isFirstColorClicked on false and ignores true.
 */
package app.network

import androidx.compose.runtime.MutableState

internal fun FlagResetSuspend(isFirstColorClicked: MutableState<Boolean>): suspend (Boolean) -> Unit = { flag ->
    if (!flag) {
        isFirstColorClicked.value = false
    }
}
