/*
 * Binds a nullable image list, a shape, display flags, a label and a MutableIntState into a
 * callable that takes a BoxWithConstraintsScope, a composer and an Int, and forwards all of them
 * to multiImageComposeContent.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Shape

class MultiImageComposeLambda1(
    private val images: List<*>?,
    private val shape: Shape,
    private val isEnabled: Boolean,
    private val isSoldOut: Boolean,
    private val isVideo: Boolean,
    private val isPlaying: Boolean,
    private val isRounded: Boolean,
    private val selectedIndexState: MutableIntState,
    private val label: String
) : Function3<BoxWithConstraintsScope, Composer?, Int, Unit> {
    /**
     * The same MutableIntState object is passed on every call, so the callee and whoever created
     * that state share one selected index and see each other's updates.
     */
    override fun invoke(
        p1: BoxWithConstraintsScope,
        p2: Composer?,
        p3: Int
    ) = multiImageComposeContent(
        images = images,
        shape = shape,
        isEnabled = isEnabled,
        isSoldOut = isSoldOut,
        isVideo = isVideo,
        isPlaying = isPlaying,
        isRounded = isRounded,
        selectedIndexState = selectedIndexState,
        label = label,
        scope = p1,
        composer = p2,
        flags = p3
    )
}
