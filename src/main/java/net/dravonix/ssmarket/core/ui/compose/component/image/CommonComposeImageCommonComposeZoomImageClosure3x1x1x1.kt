package net.dravonix.ssmarket.core.ui.compose.component.image

import kotlinx.coroutines.CoroutineScope
import app.network.ZoomStateHolder
import app.network.ZoomStateHolderImpl

// Effect block that brings the zoom state back to a scale of 1.
internal class CommonComposeImageCommonComposeZoomImageClosure3x1x1x1(
    private val zoomState: ZoomStateHolder,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if the holder is any other ZoomStateHolder type; the empty transaction block
     * leaves only the scale reset to 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (zoomState as ZoomStateHolderImpl).onTransact(1.0f) {}
    }
}
