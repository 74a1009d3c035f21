/*
 * Captures fifteen read-only values and, when invoked as a two-argument function, hands them to
 * btnFilledTonalRoundMedium03Content together with a composer and an integer, returning that
 * function's result. State is fixed once the constructor runs, so each invocation forwards the
 * same text, click handler, icons, flags and sizes, and only the two call arguments vary.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnFilledTonalRoundMedium03Content]. */
class ButtonRoundMediumLambda39(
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
     * Function2<Any?, Any?, Any?> gives both parameters a nullable Any type; the casts below
     * require a non-null Composer and Int, so any other input throws here.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Named arguments bind every field to the matching parameter, so fields with the same
        // type, such as height and cornerRadius, cannot be swapped by reordering these lines.
        return btnFilledTonalRoundMedium03Content(
            text = this.text,
            onClick = this.onClick,
            modifier = this.modifier,
            startIcon = this.startIcon,
            endIcon = this.endIcon,
            enabled = this.enabled,
            loading = this.loading,
            selected = this.selected,
            color = this.color,
            height = this.height,
            cornerRadius = this.cornerRadius,
            interactionSource = this.interactionSource,
            changed = this.changed,
            changed1 = this.changed1,
            defaultFlags = this.defaultFlags,
            composer = composer as Composer,
            force = force as Int
        )
    }
}
