/*
 * Stores fifteen read-only values and, when invoked, passes them along with a composer and an
 * integer to btnFilledRoundMedium04Content, returning its result; the same captured set is reused
 * on every call.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnFilledRoundMedium04Content]. */
class ButtonRoundMediumLambda43(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val selected: Boolean,
    val color: Color?,
    val height: Int,
    val cornerRadius: Int,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Throws if the first argument is not a Composer or the second is not an Int, since both are
     * cast without a null or type check.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Arguments are positional, so this order must match the target's parameter list exactly;
        // swapping height and cornerRadius, or any two of enabled, loading and selected, would
        // still compile because the types agree, yet would pass the wrong values.
        return btnFilledRoundMedium04Content(
            text, onClick, modifier, startIcon, endIcon, enabled, loading, selected, color, height, cornerRadius,
            interactionSource, changed, changed1, defaultFlags,
            composer as Composer, force as Int
        )
    }
}
