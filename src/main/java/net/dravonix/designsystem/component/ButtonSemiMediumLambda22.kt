/*
 * Holds every argument of one btnOutlineSemiMedium01 call as immutable properties, so the object
 * can be retained and run later as a (Composer, Int) function. Each run supplies only the
 * composer.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnOutlineSemiMedium01 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda22(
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
     * Forwards the stored values in declaration order, placing composer ahead of the masks.
     * changed is ORed with 1, so 14 becomes 15 and 15 stays 15; changed1 and defaults are passed
     * exactly as captured.
     */
    override fun invoke(composer: Composer, force: Int) = btnOutlineSemiMedium01(text,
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
