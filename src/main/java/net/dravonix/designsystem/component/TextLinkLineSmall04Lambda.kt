/*
 * Stores eleven arguments at construction and replays them on every invoke, calling
 * textLinkLineSmall04Lambda2 with them in constructor order followed by the given Composer and
 * Int, so each call reuses the same stored values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class TextLinkLineSmall04Lambda(
    private val onClick: Function0<Unit>,
    private val text: String,
    private val modifier: Modifier,
    private val iconRes: kotlin.Int?,
    private val labelRes: kotlin.Int?,
    private val enabled: Boolean,
    private val underline: Boolean,
    private val alignment: Alignment,
    private val source: MutableInteractionSource,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * p2 is passed after the stored defaultFlags and does not replace the stored changedFlags, so
   * the callee receives both.
   */
  override fun invoke(p1: Composer, p2: Int) {
    val currentComposer = p1
    val changed = p2
    textLinkLineSmall04Lambda2(onClick, text, modifier, iconRes, labelRes, enabled, underline, alignment, source, changedFlags, defaultFlags, currentComposer, changed)
  }
}
