/*
 * Stateless singleton keyboard callback that only runs the default Next action and leaves focus
 * unchanged otherwise.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

internal object NextActionHandler : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        action.defaultKeyboardAction(
            ImeAction.Next
        )
    }
}
