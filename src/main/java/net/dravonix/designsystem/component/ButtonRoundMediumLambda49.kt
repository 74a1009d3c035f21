/*
 * Captures fifteen read-only values and, when invoked, forwards them with a composer and an
 * integer to btnOutlineRoundMedium02Content, returning its result; the same values go out on every
 * call.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnOutlineRoundMedium02Content]. */
class ButtonRoundMediumLambda49(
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
     * Throws on a null or mistyped argument, because both parameters are cast directly to Composer
     * and Int.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Positional arguments make this order binding: it must track the target's parameter list,
        // since swapping same-typed values such as changed, changed1 and defaultFlags would
        // compile but pass the wrong values.
        return btnOutlineRoundMedium02Content(
            text, onClick, modifier, startIcon, endIcon, enabled, loading, selected, color, height, cornerRadius,
            interactionSource, changed, changed1, defaultFlags, composer as Composer, force as Int
        )
    }
}
