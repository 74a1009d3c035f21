/*
 * Keeps the onClick, modifier, changed and defaults of one AttachButton call fixed and passes
 * them, with the caller's composer and flags, to recomposeAttachButton each time it is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restarts AttachButton on recomposition.
class TextAreaButtonLambda8(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        return recomposeAttachButton(onClick, modifier, changed, defaults, composer, flags)
    }
}
