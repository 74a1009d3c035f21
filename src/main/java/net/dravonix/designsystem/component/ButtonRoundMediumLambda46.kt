/*
 * Captures fifteen read-only values and, when called as a two-argument function, hands them to
 * btnTextRoundMedium05Content together with the composer and integer it receives, returning that
 * function's result. Because nothing changes after construction, every invocation forwards the
 * same captured values, and new values require a new instance.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnTextRoundMedium05Content]. */
class ButtonRoundMediumLambda46(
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
     * Function2 makes both parameters Any?; the casts below throw on null or on any type other
     * than Composer and Int.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Binding by name means the target's parameter order can differ from this list, but every
        // name used here must exist on the target.
        return btnTextRoundMedium05Content(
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
