/*
 * Same shape as the first content button lambda, but invoke forwards the captured fields plus its
 * composer and force arguments to recomposeCommonContentButton instead of recomposeCommonButton.
 */
package net.dravonix.ssmarket.core.ui.compose.component.button

import x.Bb
import x.fT
import x.io_2
import x.jH
import x.jw
import x.qo
import x.sF
import x.xF

/**
 * Restart lambda that recomposes the second content button with its captured arguments.
 */
class CommonComposeButtonLambda2(
    val modifier: xF,
    val enabled: Boolean,
    val border: io_2,
    val padding: qo,
    val buttonColors: Bb,
    val elevation: fT,
    val backgroundColor: Long,
    val contentColor: Long,
    val shape: jw,
    val onClick: () -> Unit,
    val content: (jH, sF, Int) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (sF, Int) -> Unit {
    override fun invoke(composer: sF, force: Int) {
        // Arguments go positionally in field declaration order, so adding or reordering a field
        // means changing both this call and the constructor.
        recomposeCommonContentButton(
            modifier, enabled, border, padding, buttonColors, elevation, backgroundColor, contentColor, shape,
            onClick, content, changed, changed1, defaults, composer, force
        )
    }
}
