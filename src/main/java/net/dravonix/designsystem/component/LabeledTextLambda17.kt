/*
 * Captures a string list, a Modifier, a string and three Ints as a (Composer, Int) -> Unit
 * function that forwards them to LabeledTextBullet01Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LabeledTextLambda17(
    val items: List<String>,
    val modifier: Modifier,
    val text: String,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        // The arguments are positional, so the field order must match the callee's parameter
        // order.
        LabeledTextBullet01Lambda1(
            items,
            modifier,
            text,
            changed,
            changed1,
            changed2,
            p0,
            p1
        )
    }
}
