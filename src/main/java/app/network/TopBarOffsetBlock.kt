/*
 * A graphics-layer block that moves content down by a State offset, minus one top-bar height.
 */
package app.network

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import net.dravonix.designsystem.internal.topbar.TOP_BAR_HEIGHT

class TopBarOffsetBlock(
    private val offset: State<Number>
) : (GraphicsLayerScope) -> Unit {
    // 오프셋 값에서 탑바 높이만큼 위로 올려 배치
    override fun invoke(scope: GraphicsLayerScope) {
        // For example, an offset of 200 with a 56dp bar at density 2 gives 200 - 112 = 88px.
        scope.translationY = offset.value.toFloat() - with(scope) { TOP_BAR_HEIGHT.toPx() }
    }
}
