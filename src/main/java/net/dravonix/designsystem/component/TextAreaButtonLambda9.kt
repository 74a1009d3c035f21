/*
 * Keeps the text, onClick, modifier, changed and defaults of one SendButton call fixed and
 * forwards them, with each caller's composer and flags, to recomposeSendButton.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restarts SendButton on recomposition.
class TextAreaButtonLambda9(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        return recomposeSendButton(text, onClick, modifier, changed, defaults, composer, flags)
    }
}
