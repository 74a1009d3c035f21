package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.TopBar
import net.dravonix.designsystem.component.btnTextLarge07
import net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.component.UnsubscribeCheckBottomSheet

/**
 * The buyer's staff-subscription unsubscribe screen, written from its callers (SomeStaffUnsubscribeActivity
 * and ComposableStockBlock): the staff unsubscribe head (Top: when it applies, the period, keep and
 * unsubscribe), the policy lines, the FAQ, and the staff confirmation sheet while the state shows it.
 */
@Composable
fun UnsubscribeScreen(
    uiState: UnsubscribeState2,
    isRefreshing: Boolean,
    onClickKeepSubscribe: () -> Unit,
    onClickSubmit: () -> Unit,
    onClickFaq: () -> Unit,
    onClickTopBackButton: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(onBackClick = onClickTopBackButton, title = uiState.title)
        SwipeRefresh(isRefreshing, Modifier.weight(1f), false) {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Top(text = uiState.label, title = uiState.period, onConfirm = onClickKeepSubscribe, onCancel = onClickSubmit)
                Notice(text = uiState.policy, modifier = Modifier.padding(16.dp))
                btnTextLarge07(text = "FAQ", onClick = onClickFaq, modifier = Modifier.fillMaxWidth())
            }
        }
    }
    val dialog = uiState.unsubscribeDialog
    if (dialog.isCancelable) {
        // The sheet's onConfirm is its keep button and onCancel its unsubscribe button (as in Top).
        UnsubscribeCheckBottomSheet(
            isImmediate = dialog.isLoading,
            lastUseDate = dialog.title,
            endDate = dialog.message,
            onConfirm = dialog.onCancel,
            onCancel = dialog.onConfirm,
            onDismiss = dialog.onCancel,
        )
    }
}
