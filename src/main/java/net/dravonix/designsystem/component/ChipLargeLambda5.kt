/*
 * Captures the arguments for an outline chip with a main text and a sub text, and forwards them
 * unchanged to chipOutlineImageLarge01_UJcuuzM_lambda3 whenever it is invoked with a Composer and
 * an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign

internal class ChipLargeLambda5(
    private val onClick: () -> Unit,
    private val text: String,
    private val subText: String,
    private val modifier: androidx.compose.ui.Modifier,
    private val enabled: Boolean,
    private val onIconClick: () -> Unit,
    private val selected: Boolean,
    private val pressed: Boolean,
    private val focused: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val textAlign: TextAlign,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$changed2`: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    // Both texts and onIconClick are non-null here, and focused is carried along with selected and
    // pressed. The three `$changed` values precede p1 and p2.
    chipOutlineImageLarge01_UJcuuzM_lambda3(onClick, text, subText, modifier, enabled, onIconClick,
        selected, pressed, focused, interactionSource, textAlign, `$changed`, `$changed1`,
        `$changed2`, p1, p2)
  }
}
