/*
 * Captures the row button's arguments, including size, alignment, arrangement and the content
 * lambda, then on invoke hands them with its composer and force arguments to recomposeRowButton.
 */
package net.dravonix.ssmarket.core.ui.compose.component.button

import x.io_2
import x.`is`
import x.jH
import x.jw
import x.sF
import x.xF
import x.xz

/**
 * Restart lambda that recomposes the row button with its captured arguments.
 */
class CommonComposeButtonLambda3(
    val onClick: () -> Unit,
    val modifier: xF,
    val width: Float,
    val height: Float,
    val backgroundColor: Long,
    val contentColor: Long,
    val enabled: Boolean,
    val border: io_2,
    val shape: jw,
    val verticalAlignment: xz.c,
    val horizontalArrangement: `is`.e,
    val content: (jH, sF, Int) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (sF, Int) -> Unit {
    override fun invoke(composer: sF, force: Int) {
        // Unlike the other button lambdas, onClick comes first here; the order follows
        // recomposeRowButton's positional parameters, ending with the changed values, defaults,
        // composer and force.
        recomposeRowButton(
            onClick, modifier, width, height, backgroundColor, contentColor, enabled, border, shape,
            verticalAlignment, horizontalArrangement, content, changed, changed1, defaults, composer, force
        )
    }
}
