/*
 * Adapts a no-argument callback to a keyboard action, ignoring the KeyboardActionScope it
 * receives.
 */
package app.network

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * 키보드 Action 실행
 */
class KeyboardActionRunner(private val onAction: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onAction()
    }
}
