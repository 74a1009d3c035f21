/*
 * Stores fifteen read-only values and, on each invocation as a two-argument function, passes them
 * with the composer and integer it receives to btnTextRoundMedium04Content, returning that
 * function's result unchanged. Every call forwards the same captured set, since no field can be
 * reassigned after construction.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnTextRoundMedium04Content]. */
class ButtonRoundMediumLambda48(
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
     * The two casts below narrow the untyped Function2 parameters; a null or wrongly typed
     * argument makes the call throw.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Each value is bound by parameter name, so a rename on the target must be mirrored here
        // or compilation fails, rather than values shifting silently.
        return btnTextRoundMedium04Content(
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
