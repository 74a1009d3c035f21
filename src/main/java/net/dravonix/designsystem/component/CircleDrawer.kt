/*
 * Fills a circle centered in the draw area, with radius half its smaller side, in
 * DravonixColor.primary01.
 */
package net.dravonix.designsystem.component

import androidx.compose.ui.graphics.drawscope.DrawScope
import net.dravonix.designsystem.theme.DravonixColor

internal object CircleDrawer : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawCircle(DravonixColor.primary01)
        }
    }
}
