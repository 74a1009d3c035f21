/*
 * Stores a single changed value and forwards it to errorCasePreview4Lambda0 with the composer and
 * int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ErrorCaseLambda22(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    public override fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        errorCasePreview4Lambda0(changed, p0, p1)
    }
}
