/*
 * Stores each argument of one btnTextSemiMedium02 call as immutable properties, so the object can
 * be kept and run later as a (Composer, Int) function. Only the composer is taken when it runs.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-invokes btnTextSemiMedium02 with its captured arguments when its scope recomposes.
class ButtonSemiMediumLambda33(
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
     * Passes the stored values in declaration order, with composer placed just ahead of the masks.
     * changed is ORed with 1, so 20 becomes 21 and 21 stays 21; changed1 and defaults pass as
     * stored.
     */
    override fun invoke(composer: Composer, force: Int) = btnTextSemiMedium02(text,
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
