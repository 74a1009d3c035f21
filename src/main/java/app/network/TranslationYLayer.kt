package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

class TranslationYLayer(
    private val listState: ScrollState,
    private val boost: MutableState<Dp>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        // Moves the layer along with the scroll once it passes the given offset.
        val offsetPx = with(scope) { boost.value.toPx() }
        // With scroll 300 px and an offset of 100 px, the layer moves down 200 px; below the
        // offset it stays at 0.
        scope.translationY = (listState.value - offsetPx).coerceAtLeast(0f)
    }
}
