/*
 * Holds the full argument list of one btnFilledSemiMedium02 call as immutable properties, so the
 * object can be retained and run later as a (Composer, Int) function. Only the composer is
 * supplied when it runs.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnFilledSemiMedium02 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda12(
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
     * Passes the stored values in the order declared, with composer inserted before the masks.
     * changed gets bit 0 forced on, so 2 becomes 3 and 3 stays 3; changed1 and defaults are passed
     * as captured.
     */
    override fun invoke(composer: Composer, force: Int) = btnFilledSemiMedium02(text,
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
