/*
 * Captures each argument of one btnOutlineSemiMedium06 call as read-only properties, so the object
 * can be kept and run later as a (Composer, Int) function. At run time the caller provides only
 * the composer.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnOutlineSemiMedium06 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda13(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val container: Int?,
    val elevation: Int?,
    val padding: Boolean,
    val shape: Boolean,
    val border: Boolean,
    val colors: Color?,
    val contentPadding: Int,
    val useDefaultStyle: Int,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Forwards the captured values in order, with composer placed ahead of the masks. changed is
     * ORed with 1, setting its lowest bit, so 8 becomes 9 and 9 stays 9; changed1 and defaults go
     * through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = btnOutlineSemiMedium06(text,
            onClick,
            modifier,
            container,
            elevation,
            padding,
            shape,
            border,
            colors,
            contentPadding,
            useDefaultStyle,
            interactionSource,
            composer,
            changed or 1,
            changed1,
            defaults,
            )
}
