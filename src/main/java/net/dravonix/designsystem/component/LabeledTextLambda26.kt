/*
 * Captures two strings, a Modifier, a Long color, a Boolean and two Ints as a (Composer, Int) ->
 * Unit function that forwards them to LabeledTextBullet02_uDo3WH8Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LabeledTextLambda26(
    val text: String,
    val modifier: Modifier,
    val description: String,
    val color: Long,
    val flag: Boolean,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        // This call is positional, so reordering fields or arguments would silently swap the two
        // strings or the two Ints.
        LabeledTextBullet02_uDo3WH8Lambda1(
            text,
            modifier,
            description,
            color,
            flag,
            changed,
            changed1,
            p0,
            p1
        )
    }
}
