package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * Captures a label, a number, colors, a style, text, an enabled flag and two Int values. On each
 * call it forwards them to CoreLabeledTextKt in that declared order.
 */
class CoreLabeledTextLambda6(
    val label: String,
    val labelColor: Long,
    val number: Number,
    val labelStyle: TextStyle,
    val text: String,
    val textColor: Long,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The number sits between labelColor and labelStyle, and the two Long colors are
        // positional, so the field order here must mirror the target's parameters.
        CoreLabeledTextKt.`SingleLabeledTextNumber_OhgigbI$lambda$1`(this.label, this.labelColor, this.number, this.labelStyle, this.text, this.textColor, this.enabled, this.changed, this.defaults, composer, flags)
    }
}
