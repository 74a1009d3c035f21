/*
 * Holds fifteen values fixed at construction and, when called as a two-argument function, passes
 * them unchanged to btnFilledRoundMedium06Content together with the two call arguments, returning
 * whatever that function returns. The captured values are read-only, so every call reuses the same
 * set and only the composer and the integer differ between calls.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnFilledRoundMedium06Content]. */
class ButtonRoundMediumLambda37(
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
     * Both parameters are typed Any? only to satisfy Function2; the casts below narrow them, so a
     * null or a value of another type makes the call throw before the target runs.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Named arguments bind each field by parameter name, so the order of these lines does not
        // need to follow the target's declaration.
        return btnFilledRoundMedium06Content(
            text = text,
            onClick = onClick,
            modifier = modifier,
            startIcon = startIcon,
            endIcon = endIcon,
            enabled = enabled,
            loading = loading,
            selected = selected,
            color = color,
            height = height,
            cornerRadius = cornerRadius,
            interactionSource = interactionSource,
            changed = changed,
            changed1 = changed1,
            defaultFlags = defaultFlags,
            composer = composer as Composer,
            force = force as Int
        )
    }
}
