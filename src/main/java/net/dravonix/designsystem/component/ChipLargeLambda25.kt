/*
 * Has exactly the same constructor parameters as ChipLargeLambda24 but sends them to
 * chipFilledSquareLarge03_rZT8Lak_lambda1 instead. Each invocation with a Composer and an Int
 * forwards every captured value unchanged, with nothing stored or altered between calls.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

internal class ChipLargeLambda25(
    private val onClick: () -> Unit,
    private val text: String,
    private val modifier: androidx.compose.ui.Modifier,
    private val iconRes: Int?,
    private val trailingIconRes: Int?,
    private val textColor: Color?,
    private val containerColor: Color?,
    private val onIconClick: (() -> Unit)?,
    private val onTrailingIconClick: (() -> Unit)?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val pressed: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val textAlign: TextAlign,
    private val truncateLines: Boolean,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$changed2`: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    // The argument order mirrors ChipLargeLambda24 item for item. A change to the target's
    // parameter list therefore has to be made in both classes, and here the constructor, field
    // list and this call must all change together.
    chipFilledSquareLarge03_rZT8Lak_lambda1(onClick, text, modifier, iconRes, trailingIconRes,
        textColor, containerColor, onIconClick, onTrailingIconClick, enabled, selected, pressed,
        interactionSource, textAlign, truncateLines, `$changed`, `$changed1`, `$changed2`, p1, p2)
  }
}
