/*
 * Holds a switch's arguments and, when invoked with a Composer and an Int, passes all of them
 * unchanged to `SwitchLarge$lambda$1`, so one call can run that function with the same values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SwitchLambda0(
    val checked: Boolean,
    val onCheckedChange: ((Boolean) -> Unit)?,
    val modifier: Modifier,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource?,
    val changed: Int,
    val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // The stored fields go first in their declared order, and the Composer and force come
        // last, after changed and default.
        `SwitchLarge$lambda$1`(
            checked,
            onCheckedChange,
            modifier,
            enabled,
            interactionSource,
            changed,
            default,
            composer,
            force,
        )
    }
}
