/*
 * Keeps fifteen values fixed at construction and, on each invocation, forwards them with the two
 * call arguments to btnOutlineBgRoundMedium01Content, returning whatever that function yields.
 * Only the composer and the integer differ between calls, because the captured fields are
 * read-only.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnOutlineBgRoundMedium01Content]. */
class ButtonRoundMediumLambda45(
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
     * The casts below require a non-null Composer and a non-null Int, so any other input throws
     * here rather than inside the target.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Named arguments tie each field to the parameter of the same name, so reordering these
        // lines leaves the call unchanged.
        return btnOutlineBgRoundMedium01Content(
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
