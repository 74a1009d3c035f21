/*
 * Draw callback that fills the given path with the design system's primary04 color on whichever
 * DrawScope invokes it.
 */
package app.network

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import net.dravonix.designsystem.theme.DravonixColor

class PrimaryPathDrawer(private val path: Path) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        p1.drawPath(path = path, color = DravonixColor.primary04)
    }
}
