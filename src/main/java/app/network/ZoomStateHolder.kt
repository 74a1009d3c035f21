package app.network

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

/** 확대 이미지(CommonComposeZoomImage)의 확대 상태: 배율과 가운데에서 옮긴 양. */
interface ZoomStateHolder {
    val scale: Float
    val offset: Offset
}

/** [contentSize] 의 이미지를 [minScale]..[maxScale] 배로 확대하는 상태. */
class ZoomStateHolderImpl(
    val contentSize: IntSize,
    initialScale: Float = 1.0f,
    val minScale: Float = 1.0f,
    val maxScale: Float = 5.0f,
) : ZoomStateHolder {
    override var scale by mutableFloatStateOf(initialScale.coerceIn(minScale, maxScale))
        private set
    override var offset by mutableStateOf(Offset.Zero)
        private set

    /** 두 손가락 제스처 한 번: 배율을 곱하고 옮긴 뒤, 확대된 이미지가 화면([layoutSize]) 밖으로 나가지 않게 자른다. */
    fun applyGesture(layoutSize: IntSize, pan: Offset, zoom: Float) {
        val newScale = (scale * zoom).coerceIn(minScale, maxScale)
        val maxX = layoutSize.width * (newScale - 1f) / 2f
        val maxY = layoutSize.height * (newScale - 1f) / 2f
        val moved = offset + pan
        offset = Offset(moved.x.coerceIn(-maxX, maxX), moved.y.coerceIn(-maxY, maxY))
        scale = newScale
    }

    /** 배율을 [targetScale] 로 두고 가운데로 되돌린 뒤 [onDone] 을 부른다 (탭하면 1 배로). */
    suspend fun onTransact(targetScale: Float, onDone: () -> Unit) {
        scale = targetScale.coerceIn(minScale, maxScale)
        offset = Offset.Zero
        onDone()
    }
}

/**
 * 두 손가락으로 확대/이동한다. 확대 없이 옮기기만 하는 제스처는 [consumesPan] (배율, 이동량, 확대량)이
 * true 일 때만 이미지를 옮긴다.
 */
fun Modifier.zoomable(
    state: ZoomStateHolderImpl,
    consumesPan: (scale: Float, pan: Offset, zoom: Float) -> Boolean,
): Modifier = this
    .pointerInput(state) {
        detectTransformGestures { _, pan, zoom, _ ->
            if (zoom != 1f || consumesPan(state.scale, pan, zoom)) state.applyGesture(size, pan, zoom)
        }
    }
    .graphicsLayer {
        scaleX = state.scale
        scaleY = state.scale
        translationX = state.offset.x
        translationY = state.offset.y
    }
