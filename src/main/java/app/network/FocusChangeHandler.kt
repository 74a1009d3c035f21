/*
 * Focus callback that copies whether the node or any child has focus into shared state.
 */
package app.network

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(private val isFocused: MutableState<Boolean>) :
    Function1<FocusState, Unit> {
    override fun invoke(state: FocusState) {
        isFocused.value = state.hasFocus
    }
}
