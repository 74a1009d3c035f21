/*
 * Keeps an image-depth chip's arguments, including the two non-null callbacks onClick and
 * onIconClick and a list of image strings, as read-only vals in an object invoked with a Composer
 * and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposes chipFilledImageDepthSmall01 with the captured arguments.
class ChipSmallLambda13(
    val text: String,
    val images: List<String>,
    val onClick: () -> Unit,
    val onIconClick: () -> Unit,
    val modifier: Modifier,
    val selected: Boolean,
    val enabled: Boolean,
    val clickable: Boolean,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Forwards the eleven captured values in declared order, then the composer and changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit =
        `chipFilledImageDepthSmall01$lambda$2`(text, images, onClick, onIconClick, modifier, selected, enabled, clickable, interactionSource, changed, defaults, composer, changedFlags)
}
