/*
 * A function object used as a LazyRow itemContent. For each index it reads the AiAdItem and draws
 * a 64dp-wide QuickMenuItem, shares one size, shape and title height across entries, and passes
 * the tapped item to onClick.
 */
package app.network

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class QuickMenuItemContent(
    private val items: List<AiAdItem>,
    private val size: Dp,
    private val shape: Shape,
    private val height: Dp,
    private val onClick: (AiAdItem) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from a row whose count is items.size, so it stays within the list. A type of
        // "LOTTIE" selects the animation path, and any other type shows a plain image.
        val item = items[index]
        QuickMenuItem(
            isLottie = item.type == "LOTTIE",
            imageUrl = item.imageUrl,
            title = item.title,
            size = size,
            shape = shape,
            height = height,
            modifier = Modifier.width(64.dp),
            onClick = { onClick(item) }
        )
    }

}
