/*
 * Captures an AnnotatedString, a Modifier and three Ints as a (Composer, Int) -> Unit function.
 * Its invoke forwards all of them to LabeledTextNumber02Lambda3.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

class LabeledTextLambda11(
    val annotatedText: AnnotatedString,
    val changed: Int,
    val modifier: Modifier,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        // Names shift across this call: the field changed goes to parameter c, and the call-time
        // p1 goes to parameter changed.
        LabeledTextNumber02Lambda3(
            annotatedText = annotatedText,
            c = changed,
            modifier = modifier,
            c1 = changed1,
            c2 = changed2,
            composer = p0,
            changed = p1
        )
    }
}
