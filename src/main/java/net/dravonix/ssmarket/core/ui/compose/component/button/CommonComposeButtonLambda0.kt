/*
 * Captures the text button's arguments as fields; invoke passes them, followed by its own two
 * arguments, to recomposeTextButton in declaration order.
 */
package net.dravonix.ssmarket.core.ui.compose.component.button

import x.MV
import x.jw
import x.sF
import x.xF

/**
 * Restart lambda that recomposes the text button with its captured arguments.
 */
class CommonComposeButtonLambda0(
    val modifier: xF,
    val onClick: () -> Unit,
    val text: String,
    val textColor: Long,
    val textStyle: MV,
    val height: Float,
    val backgroundColor: Long,
    val borderColor: Long,
    val enabled: Boolean,
    val shape: jw,
    val changed: Int,
    val defaults: Int
) : (sF, Int) -> Unit {
    override fun invoke(composer: sF, force: Int) {
        // Field order must match recomposeTextButton's parameters; changed and defaults precede
        // the invoke arguments composer and force.
        recomposeTextButton(
            modifier, onClick, text, textColor, textStyle, height, backgroundColor, borderColor, enabled,
            shape, changed, defaults, composer, force
        )
    }
}
