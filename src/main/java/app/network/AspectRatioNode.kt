/*
 * Sizes its single child to a fixed width-to-height ratio. It clamps the raw ratio values into the
 * incoming constraints, then picks exact child constraints depending on which axis is unbounded.
 * Finally it reports the child's size as its own and places the child at the origin.
 */
package app.network

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class AspectRatioNode(
    var widthRatio: Int,
    var heightRatio: Int,
) : Modifier.Node(), LayoutModifierNode {
    // When only one side is bounded, the other side is derived from the ratio.
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The ratio values themselves are coerced into the min/max bounds. For example, 16 by 9
        // under a fixed 300 px width becomes 300 wide, but under a 0..300 range it stays 16.
        val boxSize = constraints.constrain(IntSize(widthRatio, heightRatio))
        val placeable = measurable.measure(
            when {
                // With unbounded height, the clamped width stays and the height follows by integer
                // division, so 300 wide at 16:9 gives 300 * 9 / 16 = 168.
                constraints.maxHeight == Constraints.Infinity && constraints.maxWidth != Constraints.Infinity -> Constraints(
                    boxSize.width,
                    boxSize.width,
                    boxSize.width * heightRatio / widthRatio,
                    boxSize.width * heightRatio / widthRatio,
                )
                // Mirrors the case above: the width is derived from the clamped height.
                constraints.maxWidth == Constraints.Infinity && constraints.maxHeight != Constraints.Infinity -> Constraints(
                    boxSize.height * widthRatio / heightRatio,
                    boxSize.height * widthRatio / heightRatio,
                    boxSize.height,
                    boxSize.height,
                )
                else -> Constraints(
                    boxSize.width,
                    boxSize.width,
                    boxSize.height,
                    boxSize.height
                )
            }
        )
        // Because the child was given exact constraints, its measured size is the size this node
        // reports.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
