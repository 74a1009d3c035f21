/*
 * Sets drop-shadow parameters when invoked: blur radius 3, an offset of 3 downward and none
 * sideways, and a fixed packed ARGB color.
 */
package app.network

import androidx.compose.ui.draw.DropShadowScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class PayInfoDropShadow : (DropShadowScope) -> Unit {
    override fun invoke(scope: DropShadowScope) {
        scope.radius = 3f
        scope.offset = Offset(0f, 3f)
        scope.color = Color(939524096)
    }
}
