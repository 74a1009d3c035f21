package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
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

/**
 * The service-open notice request (NoticeRequestActivity): the country, the join source, the contact phone and
 * the agreement, sent with the request button; a failed load offers a retry, and a submit's event shows in a
 * popup (the sent request's popup links to the promotion page).
 */
@Composable
fun NoticeRequestContent(
    state: ConnectionParams,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onSourceSelected: (String) -> Unit,
    onContactChanged: (String) -> Unit,
    onClearContact: () -> Unit,
    onCountrySelected: (MediaRecord) -> Unit,
    onAgreeToggle: () -> Unit,
    onSubmit: () -> Unit,
    onDismissPopup: () -> Unit,
    onPromotion: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        DravonixTopBar(title = stringResource(R.string.notice_request_title), onBackClick = onBack)
        val status = state.status
        if (status is Status2.Failure) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(status.message)
                TextButton(onClick = onRetry) { Text(stringResource(R.string.notice_request_retry)) }
            }
            return@Column
        }
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.notice_request_country))
            state.list.forEach { country ->
                TextButton(onClick = { onCountrySelected(country) }) {
                    Text((if (country == state.selectedRecord) "● " else "○ ") + country.name)
                }
            }
            Text(stringResource(R.string.notice_request_source))
            Text(state.selectedOption)
            state.options.forEach { option ->
                TextButton(onClick = { onSourceSelected(option) }) { Text(option) }
            }
            OutlinedTextField(
                value = state.contact,
                onValueChange = onContactChanged,
                label = { Text(stringResource(R.string.notice_request_contact)) },
                isError = state.hasContactError,
                trailingIcon = { TextButton(onClick = onClearContact) { Text("×") } },
                modifier = Modifier.fillMaxWidth(),
            )
            if (state.hasContactError) Text(state.contactError)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.isAgreed, onCheckedChange = { onAgreeToggle() })
                Text(stringResource(R.string.notice_request_agree))
            }
        }
        btnFilledLarge01(
            text = stringResource(R.string.notice_request_submit),
            onClick = onSubmit,
            loading = state.shouldConnectEndpoint,
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
    }
    val event = state.event ?: return
    AlertDialog(
        onDismissRequest = onDismissPopup,
        text = {
            Text(
                when (event) {
                    RequestEvent.EmptyRecord -> stringResource(R.string.notice_request_empty_country)
                    RequestEvent.EmptyContact -> stringResource(R.string.notice_request_empty_contact)
                    RequestEvent.InvalidContact -> state.contactError
                    RequestEvent.NotAgreed -> stringResource(R.string.notice_request_not_agreed)
                    RequestEvent.Completed -> stringResource(R.string.notice_request_done)
                    is RequestEvent.Failed -> event.message
                }
            )
        },
        confirmButton = { TextButton(onClick = onDismissPopup) { Text(stringResource(R.string.notice_request_confirm)) } },
        dismissButton = if (event == RequestEvent.Completed) {
            { TextButton(onClick = onPromotion) { Text(stringResource(R.string.notice_request_promotion)) } }
        } else null,
    )
}
