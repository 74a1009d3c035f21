/*
 * Wraps one list row and its two action callbacks as a composable LazyItemScope lambda, so it can
 * be passed as item content; calling it forwards everything to ProcessReservedUiModel.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import net.dravonix.ssmarket.core.ui.compose.component.list.ProcessReservedUiModel

internal class ReservedUiItemContent(
    private val item: ListViewType,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.ProcessReservedUiModel(
            item = item,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }
}
