package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * Holds a label, colors, a style, an icon function, text, an enabled flag and two Int values. On
 * every invocation it relays them unchanged to CoreLabeledTextKt.
 */
class CoreLabeledTextLambda3(
    val label: String,
    val labelColor: Long,
    val labelStyle: TextStyle,
    val icon: Function2<*, *, *>,
    val text: String,
    val textColor: Long,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The icon function is forwarded without being called, and the two Long colors rely on
        // position alone, so the field order must match the target.
        CoreLabeledTextKt.`CoreSingleLabeledText_OhgigbI$lambda$1`(this.label, this.labelColor, this.labelStyle, this.icon, this.text, this.textColor, this.enabled, this.changed, this.defaults, composer, flags)
    }
}
