package net.dravonix.ssmarket.core.ui.compose.component.image

import kotlinx.coroutines.CoroutineScope
import app.network.ImageLoadRequest
import app.network.ImageLoaderService

// Effect block that hands the blur image request to the image loader.
internal class BlurImageBlurImageClosure1x1x1(
    private val imageLoader: ImageLoaderService,
    private val imageRequest: ImageLoadRequest,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter goes unused; the read is launched from whatever scope runs this block,
     * so cancelling that scope cancels the load with it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        imageLoader.read(imageRequest)
    }
}
