package net.dravonix.designsystem.internal.labeledtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Captures a list of items, a modifier, text, a line limit, a content function, a style and two
 * Int values. On each call it forwards them to CoreLabeledTextKt, followed by the composer and
 * flags.
 */
class CoreLabeledTextLambda2(
    val items: List<*>,
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
    val content: Function3<*, *, *, *>,
    val style: TextStyle,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Neither the items nor the content function is read or invoked here, so their
        // star-projected types are not checked by this class.
        CoreLabeledTextKt.`LabeledTextContainer$lambda$1`(this.items, this.modifier, this.text, this.maxLines, this.content, this.style, this.changed, this.defaults, composer, flags)
    }
}
