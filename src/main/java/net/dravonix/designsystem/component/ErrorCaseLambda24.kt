/*
 * Holds a resId and a changed value and passes both to errorImageLambda0, plus the composer and
 * int it receives.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ErrorCaseLambda24(
    private val resId: Int,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    public override fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        errorImageLambda0(resId, changed, p0, p1)
    }
}
