/*
 * Shows an unsaved-changes alert about premium home settings, passing onConfirm twice so two of
 * Alert's callback slots share the confirm path.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.Alert

@Composable
fun ChangeNotSavedAlertCompose(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Alert(
        "설정한 프리미엄 홈 정보가 저장되지 않았어요. 이동하시겠어요?",
        stringResource(id = StringIds.loc_text_2844),
        stringResource(id = StringIds.loc_text_3085),
        onConfirm,
        onCancel,
        onConfirm,
    )
}
