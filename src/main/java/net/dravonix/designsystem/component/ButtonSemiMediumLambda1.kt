/*
 * Captures all arguments of one btnTextSemiMedium01 call as immutable properties, so the object
 * can be held and run later as a (Composer, Int) function. Each run supplies only the composer.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnTextSemiMedium01 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda1(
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
     * Forwards the captured values in order, inserting composer ahead of the three masks. Only
     * changed is altered: OR with 1 sets its lowest bit, so 4 becomes 5 and 5 stays 5, while
     * changed1 and defaults are passed as stored.
     */
    override fun invoke(composer: Composer, force: Int) = btnTextSemiMedium01(text,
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
