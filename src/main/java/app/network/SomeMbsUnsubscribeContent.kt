/*
 * A composable function object that wraps the unsubscribe screen body in a full-size swipe-refresh
 * container. It passes its stored state and callbacks through unchanged. SwipeRefresh takes only
 * the refreshing flag, a modifier and false, while onRefresh goes to the body.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh

class SomeMbsUnsubscribeContent(
    private val isRefreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val scrollState: ScrollState,
    private val uiState: UnsubscribeUiState,
    private val onCancel: () -> Unit,
    private val onShowFaq: () -> Unit,
    private val onUnsubscribe: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SwipeRefresh(
            isRefreshing,
            Modifier.fillMaxSize(),
            false,
        ) {
            // onShowFaq is handed on under the parameter name onShowFAQ.
            UnsubscribeScreenBody(
                onRefresh = onRefresh,
                scrollState = scrollState,
                uiState = uiState,
                onCancel = onCancel,
                onShowFAQ = onShowFaq,
                onUnsubscribe = onUnsubscribe
            )
        }
    }
}
