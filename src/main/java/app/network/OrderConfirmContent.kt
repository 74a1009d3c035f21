/*
 * Holds the order options and the confirmation screen's callbacks as a composable function value.
 * Invoking it later draws the content for the current status.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * onReady and onFailed reach only SuccessContent, and onRetry reaches only the error view, so each
 * of these callbacks is used in one status alone.
 */
internal class OrderConfirmContent(
    private val orderOptions: OrderOptions,
    private val onItemAction: (SaleItem) -> Unit,
    private val onOptionChange: (SaleItem, SaleOption, String) -> Unit,
    private val onItemToggle: (SaleItem, SaleOption) -> Unit,
    private val onOptionSelect: (SaleItem, SaleOption) -> Unit,
    private val onReady: () -> Unit,
    private val onFailed: () -> Unit,
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Renders by orderOptions.status: nothing while loading, an error view with retry on failure,
     * and the confirmation screen once ready.
     */
    @Composable
    override fun invoke() {
        // orderOptions is a fixed val read on each invoke, so showing a different status means
        // building a new OrderConfirmContent.
        when (orderOptions.status) {
            is Status2.Loading -> {
            }

            is Status2.Failure -> DravonixErrorCase(
                type = 1,
                modifier = Modifier.padding(top = 72.dp),
                onRefresh = onRetry,
            )
            is Status2.Ready -> SuccessContent(
                orderOptions,
                onItemAction,
                onOptionChange,
                onItemToggle,
                onOptionSelect,
                onReady,
                onFailed,
            )
        }
    }
}
