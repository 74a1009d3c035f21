/*
 * Syncs focus with a boolean Compose state when run in a coroutine. True requests focus through
 * the requester, and false frees it.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class FocusRequestCollector(
    private val focusRequester: FocusRequester,
    private val state: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once per call, so a later change needs another run.
        if (state.value) {
            focusRequester.requestFocus()
        } else {
            focusRequester.freeFocus()
        }
    }
}
