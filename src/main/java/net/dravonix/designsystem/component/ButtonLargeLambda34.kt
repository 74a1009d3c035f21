/*
 * Keeps a fixed set of button arguments and forwards them unchanged to btnOutlineLarge02Restart
 * whenever it is invoked with a Composer.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonLargeLambda34(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val leadingIcon: Int?,
    val trailingIcon: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val fullWidth: Boolean,
    val color: Color?,
    val height: Int,
    val cornerRadius: Int,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changedMask: Int,
    val defaultsMask: Int
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // The stored field must be written as this.changed because the invoke parameter shadows it;
    // the stored value sits after interactionSource, while the call-time value is the last
    // argument.
    btnOutlineLarge02Restart(text, onClick, modifier, leadingIcon, trailingIcon, enabled,
        loading, fullWidth, color, height, cornerRadius, interactionSource, this.changed,
        changedMask, defaultsMask, composer, changed)
  }
}
