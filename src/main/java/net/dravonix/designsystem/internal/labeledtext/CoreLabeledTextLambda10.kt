/*
 * Captures an AnnotatedString, a number, a color, a style and a changed value, then hands them
 * plus the composer and flags to CoreLabeledTextKt on every call.
 */
package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

class CoreLabeledTextLambda10(
    val text: AnnotatedString,
    val number: Number,
    val color: Long,
    val style: TextStyle,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Nothing is mutated here, so repeated calls forward identical captured values.
     */
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextNumber_FNF3uiM$lambda$1`(this.text, this.number, this.color, this.style, this.changed, composer, flags)
    }
}
