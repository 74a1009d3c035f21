/*
 * Captures two strings, a Modifier, a Long color, a Boolean and three Ints as a (Composer, Int) ->
 * Unit function. Its invoke hands all of them to LabeledTextNumber01_FHprtrgLambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LabeledTextLambda27(
    val text: String,
    val changed: Int,
    val modifier: Modifier,
    val description: String,
    val color: Long,
    val flag: Boolean,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        // The call-time Int p1 goes to changed3, not to any of the stored changed values.
        LabeledTextNumber01_FHprtrgLambda1(
            text = text,
            changed = changed,
            modifier = modifier,
            description = description,
            color = color,
            flag = flag,
            changed1 = changed1,
            changed2 = changed2,
            composer = p0,
            changed3 = p1
        )
    }
}
