/*
 * Holds fourteen values for chipFilledImageMedium01_UJcuuzM$lambda$3 and replays that call
 * whenever it is invoked with a Composer and an Int. The values are the click and close callbacks,
 * text, image URL, modifier, flags, interaction source, alignment and three ints.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * textAlign may be null and is forwarded as null; no fallback is applied here.
 */
class ChipMediumLambda18(
    val onClick: () -> Unit,
    val text: String,
    val imageUrl: String,
    val modifier: Modifier,
    val closable: Boolean,
    val onCloseClick: () -> Unit,
    val selected: Boolean,
    val enabled: Boolean,
    val clickable: Boolean,
    val interactionSource: MutableInteractionSource?,
    val textAlign: TextAlign?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * changed and changed1 travel as separate ints, defaults comes after them, and composer and
     * updateFlags are last.
     */
    override fun invoke(composer: Composer, updateFlags: Int) {
        `chipFilledImageMedium01_UJcuuzM$lambda$3`(onClick, text, imageUrl, modifier, closable, onCloseClick, selected, enabled, clickable, interactionSource, textAlign, changed, changed1, defaults, composer, updateFlags)
    }
}
