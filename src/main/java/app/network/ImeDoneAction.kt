/*
 * A callable keyboard action: each call passes onChange the keyword fixed at construction and the
 * boolean state's value read at that moment, then clears focus.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class ImeDoneAction(
    private val onChange: SearchChange,
    private val keyword: String,
    private val focusManager: FocusManager,
    private val state: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onChange(keyword, state.value)
        focusManager.clearFocus()
    }
}
