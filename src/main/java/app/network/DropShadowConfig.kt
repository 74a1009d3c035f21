/*
 * Function object that writes one fixed drop-shadow style (blur radius, theme color, small
 * downward offset, low alpha) into whatever scope invokes it.
 */
package app.network

import androidx.compose.ui.draw.DropShadowScope
import androidx.compose.ui.geometry.Offset
import net.dravonix.designsystem.theme.DravonixColor

internal class DropShadowConfig : (DropShadowScope) -> Unit {
    override fun invoke(scope: DropShadowScope) {
        scope.radius = 25f
        scope.color = DravonixColor.primary05
        scope.offset = Offset(0f, 4f)
        scope.alpha = 0.1f
    }
}
