/*
 * Captures nine values, including a label, colors, a style, an icon resource, text and flags. Each
 * time it is called as a (Composer, Int) function, it forwards them with the composer and flags to
 * CoreLabeledTextKt.
 */
package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

class CoreLabeledTextLambda1(
    val label: String,
    val labelColor: Long,
    val labelStyle: TextStyle,
    val iconRes: Int,
    val text: String,
    val textColor: Long,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The arguments follow the field order, so reordering either side can silently swap values of
     * the same type, such as the two Long colors or the two Int counters.
     */
    override fun invoke(composer: Composer, flags: Int) {
        CoreLabeledTextKt.`SingleLabeledTextIcon01_OhgigbI$lambda$1`(this.label, this.labelColor, this.labelStyle, this.iconRes, this.text, this.textColor, this.enabled, this.changed, this.defaults, composer, flags)
    }
}
