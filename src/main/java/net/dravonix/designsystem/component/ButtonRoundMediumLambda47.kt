/*
 * Holds fifteen values set once in the constructor and, each time it is invoked, forwards them
 * with the two call arguments to btnTextRoundMedium02Content, returning its result. The fields are
 * immutable, so repeated calls pass identical captured data, and only the composer and the integer
 * change from one call to the next.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Forwards the captured arguments to [btnTextRoundMedium02Content]. */
class ButtonRoundMediumLambda47(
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
     * If the first argument is not a Composer or the second is not an Int, including null for
     * either, the casts below throw and the target is never called.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Named arguments keep same-typed values, such as the three Boolean flags, on the intended
        // parameters whatever order the target declares them in.
        return btnTextRoundMedium02Content(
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
