/*
 * Keeps all arguments of one btnTextSemiMedium03 call as read-only properties, so the object can
 * be stored and run later as a (Composer, Int) function. The composer is the single value taken
 * when it runs.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnTextSemiMedium03 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda2(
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
     * Passes the captured values in order, with composer inserted before the three masks. changed
     * has its lowest bit set by OR with 1, so 12 becomes 13 and 13 stays 13; changed1 and defaults
     * are not changed.
     */
    override fun invoke(composer: Composer, force: Int) = btnTextSemiMedium03(text,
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
