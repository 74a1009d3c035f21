/*
 * Bundles the full argument list for btnFilledTonalSmall02Body. Calling it with a Composer and an
 * Int sends the fifteen bundled values, then those two, to the body, and retains no state between
 * calls.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Recomposition callback that re-runs the button body with the captured arguments. */
class ButtonSmallKtExternalSyntheticLambda28(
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
     * Composer and flags are the only inputs that change per call. All other values were frozen at
     * construction, and the body's return value passes through unchanged.
     */
    override fun invoke(composer: Composer, flags: Int): Any? {
        // Keep this order aligned with the constructor. The five Int parameters (width, height,
        // changed, changed1, defaults) can be swapped without a compile error, which would
        // silently corrupt the call.
        return btnFilledTonalSmall02Body(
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
