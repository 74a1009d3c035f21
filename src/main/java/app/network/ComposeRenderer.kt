package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartUiState

/** The sign-up start's screen (JoinStartActivity): the choice of the local or the global join and the help links. */
object ComposeRenderer {
    @Composable
    fun render(
        onJoinClick: () -> Unit,
        onSelect: (JoinStartUiState.JoinEvent) -> Unit,
        onChatClick: () -> Unit,
        onCustomerCenterClick: () -> Unit,
        onInquiryClick: () -> Unit,
        onClose: () -> Unit,
        uiState: JoinStartUiState,
    ) {
        Column(Modifier.fillMaxSize()) {
            DravonixTopBar(title = stringResource(R.string.join_start_title), onBackClick = onClose)
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                listOf(
                    JoinStartUiState.JoinEvent.Local to R.string.join_start_local,
                    JoinStartUiState.JoinEvent.Global to R.string.join_start_global,
                ).forEach { (event, text) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = uiState.joinEvent == event, onClick = { onSelect(event) })
                        Text(stringResource(text))
                    }
                }
                btnFilledLarge01(
                    text = stringResource(R.string.join_start_join),
                    onClick = onJoinClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiState.joinEvent != JoinStartUiState.JoinEvent.None,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onChatClick) { Text(stringResource(R.string.join_start_chat)) }
                    TextButton(onClick = onCustomerCenterClick) { Text(stringResource(R.string.join_start_customer_center)) }
                    TextButton(onClick = onInquiryClick) { Text(stringResource(R.string.join_start_inquiry)) }
                }
            }
        }
    }
}
