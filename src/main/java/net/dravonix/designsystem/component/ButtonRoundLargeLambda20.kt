/*
 * Holds a full argument set for btnOutlineRoundLarge03 and re-issues that exact call whenever this
 * object is invoked with a composer.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * As a Function2<Composer?, Int, Unit> it fits anywhere a (Composer?, Int) -> Unit is expected;
 * `$changed1` and `$default` pass through exactly as captured.
 */
class ButtonRoundLargeLambda20(
  private val text: String,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val startIcon: Int?,
  private val endIcon: Int?,
  private val enabled: Boolean,
  private val selected: Boolean,
  private val loading: Boolean,
  private val color: Color?,
  private val width: Int,
  private val height: Int,
  private val interactionSource: MutableInteractionSource,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$default`: Int
) : Function2<Composer?, Int, Unit> {
  /**
   * The incoming p1 becomes the composer argument and may be null; `$changed` or 1 turns a
   * captured 0 into 1, leaving the higher bits alone.
   */
  override operator fun invoke(p1: Composer?, p2: Int) {
    // Restarts the composable with the force-recompose bit set
    btnOutlineRoundLarge03(text, onClick, modifier,
        startIcon, endIcon, enabled, selected, loading, color, width, height, interactionSource,
        p1, `$changed` or 1, `$changed1`, `$default`)
  }
}
