/*
 * Measures one child from two width candidates, the parent's full bounded width and the child's
 * maximum intrinsic width. It merges them field by field with maxOf, caps the merge field by field
 * by the incoming constraints with minOf, and sizes the layout to the measured child.
 */
package net.dravonix.designsystem.internal.chip

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import kotlin.math.min

internal class MaxOfParentWidthAndIntrinsicWidthModifier(
  inspectorInfo: InspectorInfo.() -> Unit,
) : InspectorValueInfo(inspectorInfo), LayoutModifier {

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    // With incoming width 0..300, a 120 px intrinsic width and height cap H, the merge is width
    // 300..300 and height 0..infinity. The cap then gives width 0..300 and height 0..H, so
    // minWidth and minHeight never exceed the incoming minimum.
    val placeable = measurable.measure(
      minOf(
        maxOf(
          calculateFillParentContentConstraints(constraints),
          calculateIntrinsicContentConstraints(measurable, constraints),
        ),
        constraints,
      )
    )
    return layout(placeable.width, placeable.height) {
      placeable.placeRelative(0, 0)
    }
  }

  /**
   * Parents asking for the minimum intrinsic width get the child's full preferred width, the same
   * value measure uses for its intrinsic candidate.
   */
  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurable: IntrinsicMeasurable,
    height: Int,
  ): Int = measurable.maxIntrinsicWidth(height)

  private fun calculateFillParentContentConstraints(
    constraints: Constraints,
  ): Constraints {
    return if (constraints.hasBoundedWidth) {
      val width = constraints.maxWidth.coerceIn(
        constraints.minWidth,
        constraints.maxWidth,
      )
      Constraints(
        minWidth = width,
        maxWidth = width,
      )
    } else {
      Constraints(
        minWidth = constraints.minWidth,
        maxWidth = constraints.maxWidth,
      )
    }
  }

  private fun calculateIntrinsicContentConstraints(
    measurable: IntrinsicMeasurable,
    constraints: Constraints,
  ): Constraints {
    val width = measurable.maxIntrinsicWidth(constraints.maxHeight)
    return Constraints.fixedWidth(width)
  }

  /**
   * Taking the minimum of each field (or in maxOf, the maximum) keeps every min at or below its
   * max for valid inputs, so the Constraints constructor's range check holds.
   */
  private fun minOf(
    a: Constraints,
    b: Constraints,
  ): Constraints {
    return Constraints(
      minWidth = min(a.minWidth, b.minWidth),
      maxWidth = min(a.maxWidth, b.maxWidth),
      minHeight = min(a.minHeight, b.minHeight),
      maxHeight = min(a.maxHeight, b.maxHeight),
    )
  }

  private fun maxOf(
    a: Constraints,
    b: Constraints,
  ): Constraints {
    return Constraints(
      minWidth = max(a.minWidth, b.minWidth),
      maxWidth = max(a.maxWidth, b.maxWidth),
      minHeight = max(a.minHeight, b.minHeight),
      maxHeight = max(a.maxHeight, b.maxHeight),
    )
  }
}
