/*
 * Holds one Int and, when invoked with a Composer and an Int, passes all three to
 * `SwitchSmallPreview$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class SwitchLambda7(
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        `SwitchSmallPreview$lambda$1`(
            changed,
            composer,
            force,
        )
    }
}
