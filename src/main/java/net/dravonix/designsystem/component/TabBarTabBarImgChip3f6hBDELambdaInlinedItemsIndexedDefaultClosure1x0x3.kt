/*
 * Draws one image chip per lazy-list row from an ImgChip entry and marks it selected when its
 * index equals currentIndex. A click passes a block to CoroutineLauncher.asInterface with scope.
 * That block calls onSelectTab, then CoroutineDelay.read(100L), then
 * animateScrollAndCentralizeItem on state with the row index and paddingPx.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.network.CoroutineDelay
import app.network.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.R
import net.dravonix.designsystem.util.animation.animateScrollAndCentralizeItem

class TabBarTabBarImgChip3f6hBDELambdaInlinedItemsIndexedDefaultClosure1x0x3(
    private val items: List<*>,
    private val currentIndex: Int,
    private val scope: CoroutineScope,
    private val onSelectTab: (Int) -> Unit,
    private val state: LazyListState,
    private val paddingPx : Float
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // An entry that is not an ImgChip throws ClassCastException.
        val imgChip = items[index] as ImgChip
        // A null rightIconColor becomes Color.Unspecified and a null placeholder falls back to
        // ic_home_filled, while the other fields pass through unchanged.
        imgChipSmall01(
            modifier = Modifier.padding(vertical = 12.dp),
            text = imgChip.text,
            imageUrl = imgChip.imageUrl,
            rightIcon = imgChip.rightIcon,
            rightIconColor = imgChip.rightIconColor ?: Color.Unspecified,
            placeholder = imgChip.placeholder ?: R.drawable.ic_home_filled,
            isSelected = index == currentIndex,
            subContent = imgChip.subContent,
            onRightIconClick = imgChip.onRightIconClick,
            onClick = {
                // mask 3 keeps the two nulls before the block at their defaults
                CoroutineLauncher.asInterface(scope, null, null, {
                    // The callback runs first, so the selection is reported before the list starts
                    // scrolling.
                    onSelectTab(index)
                    CoroutineDelay.read(100L)
                    state.animateScrollAndCentralizeItem(
                        index,
                        paddingPx,
                    )
                }, 3)
            },
        )
    }

}
