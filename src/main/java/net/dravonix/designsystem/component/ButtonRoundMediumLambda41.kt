/*
 * Holds fifteen read-only values and, on invocation, passes them with the two call arguments to
 * btnOutlineRoundMedium01Content, returning its result. Unlike most neighbouring forwarders, its
 * loading flag and last integer are held as isLoading and selected1, matching that target's
 * parameter names; each call reuses the same captured values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnOutlineRoundMedium01Content]. */
class ButtonRoundMediumLambda41(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val enabled: Boolean,
    val isLoading: Boolean,
    val selected: Boolean,
    val color: Color?,
    val height: Int,
    val cornerRadius: Int,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed1: Int,
    val selected1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Only a non-null Composer and a non-null Int pass the casts below; anything else throws
     * before the target runs.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The fields isLoading and selected1 are bound by name to parameters of the same name, so
        // they must be renamed together with the target's parameters or this call will not
        // compile.
        return btnOutlineRoundMedium01Content(
            text = this.text,
            onClick = this.onClick,
            modifier = this.modifier,
            startIcon = this.startIcon,
            endIcon = this.endIcon,
            enabled = this.enabled,
            isLoading = this.isLoading,
            selected = this.selected,
            color = this.color,
            height = this.height,
            cornerRadius = this.cornerRadius,
            interactionSource = this.interactionSource,
            changed = this.changed,
            changed1 = this.changed1,
            selected1 = this.selected1,
            composer = composer as Composer,
            force = force as Int
        )
    }
}
