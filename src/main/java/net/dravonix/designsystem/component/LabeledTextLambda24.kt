/*
 * Captures a string list, a Modifier, a string and three Ints as a (Composer, Int) -> Unit
 * function that forwards them to LabeledTextIcon01Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LabeledTextLambda24(
    val items: List<String>,
    val changed: Int,
    val modifier: Modifier,
    val text: String,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        // This call is positional: the stored changed comes second, before modifier, so it must
        // follow the callee's parameter order.
        LabeledTextIcon01Lambda1(
            items,
            changed,
            modifier,
            text,
            changed1,
            changed2,
            p0,
            p1
        )
    }
}
