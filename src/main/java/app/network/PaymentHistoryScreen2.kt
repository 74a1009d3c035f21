/*
 * Wraps the payment history content in a full-size swipe-to-refresh container with the primary04
 * background. Only refreshing and onRefresh drive the container; the state and other callbacks
 * pass straight to PaymentHistoryScreenContent.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Every parameter has a default, so a call with no arguments renders an empty
 * PaymentHistoryUiState with no-op callbacks.
 */
@Composable
fun Screen(
    refreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    tc: PaymentHistoryUiState = PaymentHistoryUiState(),
    onBack: () -> Unit = {},
    onSubscribe: () -> Unit = {},
) {
    SwipeRefresh(
        refreshing = refreshing,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        onRefresh = onRefresh,
    ) {
    PaymentHistoryScreenContent(
        onBack = onBack,
        tc = tc,
        onLoadMore = onLoadMore,
        onSubscribe = onSubscribe,
    )
    }
}
