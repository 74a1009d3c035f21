/*
 * Stores the text, onClick, modifier, changed and defaults of one UploadButton call and replays
 * them with each new composer and flags.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restarts UploadButton on recomposition.
class TextAreaButtonLambda3(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The two Ints go by position, changed first and then defaults, so swapping them would
        // still compile.
        return recomposeUploadButton(text, onClick, modifier, changed, defaults, composer, flags)
    }
}
