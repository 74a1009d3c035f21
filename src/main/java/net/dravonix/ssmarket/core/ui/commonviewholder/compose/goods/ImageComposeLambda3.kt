/*
 * Packs a fixed set of image display settings and a click callback into an object that can be
 * called as a three-argument function taking a BoxWithConstraintsScope, a nullable Composer and an
 * Int.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

class ImageComposeLambda3(
    private val text: String,
    private val shape: Shape,
    private val isEnabled: Boolean,
    private val isSoldOut: Boolean,
    private val isVideo: Boolean,
    private val isPlaying: Boolean,
    private val isLoading: Boolean,
    private val isRounded: Boolean,
    private val isBordered: Boolean,
    private val isSelected: Boolean,
    private val isFocused: Boolean,
    private val isCircle: Boolean,
    private val onClick: () -> Unit
) : Function3<BoxWithConstraintsScope, Composer?, Int, Unit> {
    /**
     * Adds no logic of its own: the stored values go to imageComposeContent unchanged, and the
     * scope, composer and Int received at call time go in as scope, composer and flags.
     */
    override fun invoke(
        p1: BoxWithConstraintsScope,
        p2: Composer?,
        p3: Int
    ) = imageComposeContent(
        text = text,
        shape = shape,
        isEnabled = isEnabled,
        isSoldOut = isSoldOut,
        isVideo = isVideo,
        isPlaying = isPlaying,
        isLoading = isLoading,
        isRounded = isRounded,
        isBordered = isBordered,
        isSelected = isSelected,
        isFocused = isFocused,
        isCircle = isCircle,
        onClick = onClick,
        scope = p1,
        composer = p2,
        flags = p3
    )
}
