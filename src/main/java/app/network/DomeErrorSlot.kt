/*
 * Shows the shared error view for a failed settlement load inside a lazy list item, with retry
 * wired to onRetry.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

class DomeErrorSlot(
    private val status: Status2<List<SettlementItemUiModel>>,
    private val onRetry: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The cast assumes status is Status2.Failure; placing this slot for any other status
        // throws ClassCastException when it composes.
        DravonixErrorCase(
            error = (status as Status2.Failure).error,
            modifier = Modifier.Companion
                .padding(
                    top = 16.dp,
                    bottom = 82.dp
                ),
            onRetryClick = onRetry,
        )
    }
}
