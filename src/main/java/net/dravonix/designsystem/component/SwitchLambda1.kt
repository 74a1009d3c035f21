/*
 * Holds one Int and, when invoked with a Composer and an Int, passes all three to
 * `SwitchLargePreview$lambda$1`.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class SwitchLambda1(
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        `SwitchLargePreview$lambda$1`(
            changed,
            composer,
            force,
        )
    }
}
