/*
 * Renders the banner at the given lazy-list index through BannerContent. The index must lie within
 * items.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContent(
    private val items: List<MyMbsUiState.Success.Banner>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val currentItem = items[index]
        BannerContent(currentItem)
    }
}
