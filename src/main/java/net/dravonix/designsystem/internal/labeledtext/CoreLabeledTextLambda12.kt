package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * Captures a label, text, their colors, a label style, an enabled flag and two Int counters. On
 * each call it forwards them to CoreLabeledTextKt, followed by the composer and flags.
 */
class CoreLabeledTextLambda12(
    val label: String,
    val labelColor: Long,
    val labelStyle: TextStyle,
    val text: String,
    val textColor: Long,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The two Long colors and the two Int values are positional, so a swapped order still compiles
     * but passes the wrong values.
     */
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextBullet_Xhn2yKY$lambda$1`(this.label, this.labelColor, this.labelStyle, this.text, this.textColor, this.enabled, this.changed, this.defaults, composer, flags)
    }
}
