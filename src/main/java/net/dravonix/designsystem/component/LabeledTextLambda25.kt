/*
 * Wraps a captured Int as a (Composer, Int) -> Unit function. Each invoke forwards that Int and
 * both arguments to preview4Lambda0.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class LabeledTextLambda25(
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        preview4Lambda0(
            changed = changed,
            composer = p0,
            changed1 = p1
        )
    }
}
