/*
 * Captures every argument for restartImageCompose, including a modifier and three Int values named
 * changed, changed1 and defaults, so that the call can be repeated later through a two-argument
 * function of a nullable Composer and an Int.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ImageComposeLambda4(
    private val text: String,
    private val isEnabled: Boolean,
    private val isSoldOut: Boolean,
    private val shape: Shape,
    private val modifier: Modifier,
    private val isVideo: Boolean,
    private val isPlaying: Boolean,
    private val isLoading: Boolean,
    private val isRounded: Boolean,
    private val isBordered: Boolean,
    private val isSelected: Boolean,
    private val isFocused: Boolean,
    private val isCircle: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Each call passes the same captured values again, and only the composer and the Int flags can
     * differ between calls, so anything fixed at construction stays fixed on every repeat.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) = restartImageCompose(
        text = text,
        isEnabled = isEnabled,
        isSoldOut = isSoldOut,
        shape = shape,
        modifier = modifier,
        isVideo = isVideo,
        isPlaying = isPlaying,
        isLoading = isLoading,
        isRounded = isRounded,
        isBordered = isBordered,
        isSelected = isSelected,
        isFocused = isFocused,
        isCircle = isCircle,
        onClick = onClick,
        changed = changed,
        changed1 = changed1,
        defaults = defaults,
        composer = p1,
        flags = p2
    )
}
