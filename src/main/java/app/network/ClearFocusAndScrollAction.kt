/*
 * Wrapped as a () -> Unit so it can be passed wherever a plain callback is expected, with the list
 * state and scope fixed at construction.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/* Launches ScrollToTopEffect for the list, clears focus and then runs the callback. */
class ClearFocusAndScrollAction(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val onComplete: () -> Unit,
    private val lazyListState: LazyListState
) : () -> Unit {
    override fun invoke() {
        val scope = this.scope
        val focus = focusManager
        val dismiss = onComplete
        val state = lazyListState
        // invoke is not a suspend function, so it cannot wait for the scroll; focus clearing and
        // onComplete run as soon as the launch call returns.
        CoroutineLauncher.launch(scope, block = ScrollToTopEffect(state))
        focus.clearFocus()
        dismiss()
    }
}
