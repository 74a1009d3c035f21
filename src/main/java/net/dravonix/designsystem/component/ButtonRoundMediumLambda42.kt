/*
 * Captures fifteen values once and, each time it is invoked as a two-argument function, forwards
 * them with the composer and integer it receives to btnOutlineBgRoundMedium05Content, returning
 * the result unchanged. Since the fields are immutable, the same captured set goes out on every
 * call, so a change to any captured value requires building a new instance.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnOutlineBgRoundMedium05Content]. */
class ButtonRoundMediumLambda42(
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
     * The untyped parameters come from Function2<Any?, Any?, Any?>; the casts below make a null or
     * mistyped argument throw instead of reaching the target.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Named binding keeps the three Boolean flags and the two Int sizes on their intended
        // parameters whatever their declaration order in the target.
        return btnOutlineBgRoundMedium05Content(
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
