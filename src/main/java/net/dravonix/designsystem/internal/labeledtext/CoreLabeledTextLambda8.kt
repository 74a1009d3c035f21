package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Holds an AnnotatedString, a color, a style, an icon resource id and a changed value, and
 * forwards them with the composer and flags to CoreLabeledTextKt on each call.
 */
class CoreLabeledTextLambda8(
    val text: AnnotatedString,
    val color: Long,
    val style: TextStyle,
    val iconRes: Int,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextIcon01_3IgeMak$lambda$1`(this.text, this.color, this.style, this.iconRes, this.changed, composer, flags)
    }
}
