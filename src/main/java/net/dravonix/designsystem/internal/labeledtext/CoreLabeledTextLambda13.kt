package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Holds text, color, style, an icon function and a changed value, and forwards them with the
 * composer and flags to CoreLabeledTextKt when invoked.
 */
class CoreLabeledTextLambda13(
    val text: AnnotatedString,
    val color: Long,
    val style: TextStyle,
    val icon: Function2<*, *, *>,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The icon function is passed along as-is and never called by this class, so its
        // star-projected type is not checked here.
        CoreLabeledTextKt.`CoreSingleLabeledText_3IgeMak$lambda$1`(this.text, this.color, this.style, this.icon, this.changed, composer, flags)
    }
}
