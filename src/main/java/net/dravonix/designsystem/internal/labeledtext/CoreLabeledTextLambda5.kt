package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Captures an AnnotatedString, a color, a style and a changed value, and passes them with the
 * composer and flags to CoreLabeledTextKt each time it runs.
 */
class CoreLabeledTextLambda5(
    val text: AnnotatedString,
    val color: Long,
    val style: TextStyle,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextBullet_iJQMabo$lambda$1`(this.text, this.color, this.style, this.changed, composer, flags)
    }
}
