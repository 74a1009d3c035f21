/*
 * Lazy list item content that renders one reserved item with ProcessReservedUiModel in the item's
 * scope, passing the item and both callbacks through unchanged.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.list.ProcessReservedUiModel

internal class ReservedUiItemContent(
    private val item: ListViewType,
    private val onTransact: () -> Unit,
    private val onRetry: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.ProcessReservedUiModel(
            item,
            onTransact,
            onRetry
        )
    }
}
