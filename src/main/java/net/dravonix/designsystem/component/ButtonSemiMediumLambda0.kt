/*
 * Stores every argument of one btnFilledTonalSemiMedium02 call as read-only properties, so the
 * object can be kept and run later as a (Composer, Int) function. Only the composer comes from the
 * caller at run time.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnFilledTonalSemiMedium02 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda0(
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
     * Passes the stored values in declaration order, with composer placed just before the masks.
     * changed gets bit 0 set, so 6 becomes 7 and 7 stays 7; changed1 and defaults go through
     * unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = btnFilledTonalSemiMedium02(text,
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
