/*
 * Placement callback for a custom ConstraintLayout layout. When it is invoked with a placement
 * scope, it hands the measurer the scope, the measurables and their measured placeables, and
 * performLayout positions each child.
 */
package app.network

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacerFirst (private val measurer: Measurer2, private val list: kotlin.collections.List<Measurable>, private val map: kotlin.collections.MutableMap<Measurable, Placeable>) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> {
  /**
   * invoke only forwards to place, so calling the object as a function or calling place directly
   * does the same thing.
   */
  override fun invoke(scope: Placeable.PlacementScope) { place(scope)}

  fun place(scope: Placeable.PlacementScope){
    measurer.performLayout(scope, list, map)
  }
}
