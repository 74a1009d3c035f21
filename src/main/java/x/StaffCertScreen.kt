package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.common.certification.presentation.some.staff.SomeStaffCertUiState

/**
 * The buyer staff's identity check (SomeStaffCertActivity): where the check stands, the ID photo's pick while none is
 * confirmed, a reload where the load failed, and the channel chat and the reload while the check waits or was denied.
 */
@Composable
fun StaffCertScreen(
    title: String,
    state: SomeStaffCertUiState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    onPickImage: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onWaitingInquiry: () -> Unit,
    onWaitingRefresh: () -> Unit,
    onDeniedInquiry: () -> Unit,
    onDeniedRefresh: () -> Unit,
) {
    Column(modifier) {
        DravonixTopBar(title = title, onBackClick = null)
        if (isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        Column(Modifier.weight(1f).padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (state.isErrorMsg) {
                Text(stringResource(R.string.staff_cert_failed))
                TextButton(onClick = onRetry) { Text(stringResource(R.string.staff_cert_reload)) }
            }
            when (state.certState) {
                CertState.Confirmed -> Text(stringResource(R.string.staff_cert_confirmed))
                CertState.Waiting -> {
                    Text(stringResource(R.string.staff_cert_waiting))
                    TextButton(onClick = onWaitingInquiry) { Text(stringResource(R.string.staff_cert_inquiry)) }
                    TextButton(onClick = onWaitingRefresh) { Text(stringResource(R.string.staff_cert_reload)) }
                }
                CertState.Denied -> {
                    Text(stringResource(R.string.staff_cert_denied))
                    TextButton(onClick = onDeniedInquiry) { Text(stringResource(R.string.staff_cert_inquiry)) }
                    TextButton(onClick = onDeniedRefresh) { Text(stringResource(R.string.staff_cert_reload)) }
                }
                null -> TextButton(onClick = onRefresh) { Text(stringResource(R.string.staff_cert_reload)) }
            }
        }
        if (state.certState != CertState.Confirmed) {
            btnFilledLarge01(
                text = stringResource(R.string.staff_cert_pick),
                onClick = onPickImage,
                enabled = state.isEnabledButton,
                modifier = Modifier.fillMaxWidth().padding(20.dp),
            )
        }
    }
}
