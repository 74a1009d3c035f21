/*
 * Bundles all inputs for btnOutlineBgSmall06Body. Calling it with a Composer and an Int flag
 * passes the fifteen bundled values plus those two in a single direct call, keeping nothing else.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Recomposition callback that re-runs the button body with the captured arguments. */
class ButtonSmallKtExternalSyntheticLambda36(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val leadingIcon: Int?,
    val trailingIcon: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val selected: Boolean,
    val color: Color?,
    val width: Int,
    val height: Int,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * The caller provides composer and flags each time. The remaining arguments were fixed at
     * construction, so every call repeats them, and the body's result is returned unchanged.
     */
    override fun invoke(composer: Composer, flags: Int): Any? {
        // Arguments are matched by position. Width, height, changed, changed1 and defaults are all
        // Int, so swapping any pair would still compile but would pass the body mismatched values.
        return btnOutlineBgSmall06Body(
            this.text,
            this.onClick,
            this.modifier,
            this.leadingIcon,
            this.trailingIcon,
            this.enabled,
            this.loading,
            this.selected,
            this.color,
            this.width,
            this.height,
            this.interactionSource,
            this.changed,
            this.changed1,
            this.defaults,
            composer,
            flags
        )
    }
}
