/*
 * Draw callback that fills the stored Path with the design system's primary04 color on each draw
 * pass.
 */
package app.network

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import net.dravonix.designsystem.theme.DravonixColor

class PathFillDrawer(
    private val path: Path
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawPath(
            path = path,
            color = DravonixColor.primary04
        )
    }
}
