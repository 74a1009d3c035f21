/*
 * Renders the order method container as a lazy-list item. Its selected index, available methods
 * and checked flag come from contents. The header click is passed through unchanged, while order
 * selection, method change and dismissal are each wrapped with withFocusClear before being handed
 * on.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.util.withFocusClear

class PayListItem(
    private val contents: Contents,
    private val onHeaderClick: () -> Unit,
    private val onOrderSelected: (Int) -> Unit,
    private val onMethodChanged: (OrderMethodUiModel) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        PayListOrderMethodContainer(
            currentIndex = contents.selectedIndex,
            departureOrderMethods = contents.orderMethods,
            paymentReturns = contents.isChecked,
            onHeaderClick = onHeaderClick,
            onOrderSelected = withFocusClear(
                onClick = { index: Int -> onOrderSelected(index) },
            ),
            onMethodChanged = withFocusClear(
                onClick = { method: OrderMethodUiModel -> onMethodChanged(method) },
            ),
            onDismiss = withFocusClear(
                onClick = { onDismiss() },
            ),
        )
    }
}
