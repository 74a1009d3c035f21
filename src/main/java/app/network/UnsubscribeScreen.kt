package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TopBar
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The buyer's staff-subscription unsubscribe screen, written in its plainest form from its callers:
 * SomeStaffUnsubscribeActivity (the state and the four actions) and ComposableStockBlock (its restart
 * block). It shows the view model's title, when the cancellation applies, the period and the policy
 * lines; keeping the subscription, the FAQ and the submit button (which opens the confirmation);
 * the confirmation, while the state shows it, confirms or cancels through the state's own actions.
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
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        ) {
            DravonixText(text = uiState.label, style = DravonixFont.sh2sb18, color = DravonixColor.g100)
            VerticalSpacer(8.dp)
            DravonixText(text = uiState.period, style = DravonixFont.b2sb14, color = DravonixColor.g80)
            VerticalSpacer(16.dp)
            uiState.policy.forEach { line ->
                DravonixText(text = line, style = DravonixFont.b2r14, color = DravonixColor.g80)
                VerticalSpacer(8.dp)
            }
            TextButton(onClick = onClickFaq) {
                DravonixText(text = "FAQ", style = DravonixFont.b2sb14, color = DravonixColor.g80)
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            btnFilledLarge01(text = "onClickKeepSubscribe", onClick = onClickKeepSubscribe, modifier = Modifier.fillMaxWidth())
            VerticalSpacer(8.dp)
            btnOutlineLarge06(
                text = "onClickSubmit",
                onClick = onClickSubmit,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isRefreshing,
                loading = uiState.button.isLoading,
            )
        }
    }
    val dialog = uiState.unsubscribeDialog
    if (dialog.isCancelable) {
        AlertDialog(
            onDismissRequest = dialog.onCancel,
            title = { DravonixText(text = dialog.title, style = DravonixFont.sh2sb18) },
            text = { DravonixText(text = dialog.message, style = DravonixFont.b2r14) },
            confirmButton = { TextButton(onClick = dialog.onConfirm) { DravonixText(text = "onConfirm", style = DravonixFont.b2sb14) } },
            dismissButton = { TextButton(onClick = dialog.onCancel) { DravonixText(text = "onCancel", style = DravonixFont.b2sb14) } },
        )
    }
}
