/*
 * Keeps the argument list for btnOutlineBgSmall05Body. Invoking it with a Composer and an Int
 * forwards the fifteen kept values followed by those two, and it stores nothing beyond the
 * constructor values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Recomposition callback that re-runs the button body with the captured arguments. */
class ButtonSmallKtExternalSyntheticLambda32(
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
     * The composer and flags are the only per-call inputs. All other arguments are immutable, so
     * repeated calls resend them unchanged, and the body's result is returned without change.
     */
    override fun invoke(composer: Composer, flags: Int): Any? {
        // Order here must match the declarations. The five Int parameters (width, height, changed,
        // changed1, defaults) are interchangeable to the compiler, so a swap would go unnoticed.
        return btnOutlineBgSmall05Body(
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
