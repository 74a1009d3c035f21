/*
 * Adapts a plain callback into a keyboard action handler that runs it on each action.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope

final class KeyboardActionHandler(
    private val onAction: () -> Unit
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        onAction.invoke()
    }
}
