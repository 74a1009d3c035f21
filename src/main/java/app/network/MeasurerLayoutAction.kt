/*
 * Placement lambda that forwards the scope, the measurables and their already measured placeables
 * to Measurer2.performLayout, so it must run after measuring.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MeasurerLayoutAction(
  private val measurer: Measurer2,
  private val constraintSet: List<Measurable>,
  private val content: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    measurer.performLayout(scope, constraintSet, content)
  }
}
