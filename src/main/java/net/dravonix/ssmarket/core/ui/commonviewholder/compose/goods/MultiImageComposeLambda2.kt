/*
 * Holds an ItemList together with a label, display flags, a shape, a modifier and two Int values,
 * and replays them into restartMultiImageCompose whenever it is invoked with a nullable Composer
 * and an Int.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import common.ItemList

class MultiImageComposeLambda2(
    private val isEnabled: Boolean,
    private val itemList: ItemList,
    private val label: String,
    private val isSoldOut: Boolean,
    private val isVideo: Boolean,
    private val isPlaying: Boolean,
    private val isRounded: Boolean,
    private val isBordered: Boolean,
    private val shape: Shape,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The captured changed and changed1 values are passed as they were on every call, while the
     * Int received at call time goes in separately as flags.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) = restartMultiImageCompose(
        isEnabled = isEnabled,
        itemList = itemList,
        label = label,
        isSoldOut = isSoldOut,
        isVideo = isVideo,
        isPlaying = isPlaying,
        isRounded = isRounded,
        isBordered = isBordered,
        shape = shape,
        modifier = modifier,
        changed = changed,
        changed1 = changed1,
        composer = p1,
        flags = p2
    )
}
