/*
 * Stores fifteen read-only values and, on each invocation, forwards them with the two call
 * arguments to btnTextRoundMedium07Content, returning its result unchanged. Nothing is stored
 * between calls, so repeated invocations differ only in the composer and integer passed in, and
 * any change to the captured values needs a new instance.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnTextRoundMedium07Content]. */
class ButtonRoundMediumLambda38(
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
     * The first argument must be a Composer and the second an Int, because the casts throw on null
     * or on any other type; there is no fallback path.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Each value is bound by name, so renaming a parameter of the target without renaming it
        // here stops the call from compiling rather than silently shifting values.
        return btnTextRoundMedium07Content(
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
