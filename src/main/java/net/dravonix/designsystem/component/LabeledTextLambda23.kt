/*
 * Captures a string list and an Int as an (Int, Composer, Int) -> Unit function. Invoke passes
 * them, with zIndex and the Composer, to LabeledTextIcon01Lambda0, and the last Int arrives there
 * as changed1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class LabeledTextLambda23(
    val items: List<String>,
    val changed: Int,
) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(
        zIndex: Int,
        p1: Composer,
        p2: Int
    ) {
        LabeledTextIcon01Lambda0(
            items = items,
            changed = changed,
            zIndex = zIndex,
            composer = p1,
            changed1 = p2
        )
    }
}
