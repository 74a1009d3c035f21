/*
 * Keeps fifteen values supplied at construction and, whenever it is invoked with two arguments,
 * forwards them to btnFilledRoundMedium02Content along with those arguments and returns what that
 * function returns. Because the fields are vals, every invocation passes identical captured data;
 * the only per-call inputs are the composer and the integer.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnFilledRoundMedium02Content]. */
class ButtonRoundMediumLambda40(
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
     * The casts below throw if the first argument is not a Composer or the second is not an Int,
     * including when either one is null.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Arguments go by name, so the target's parameter order can change without touching this
        // call, but its parameter names must stay the same.
        return btnFilledRoundMedium02Content(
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
