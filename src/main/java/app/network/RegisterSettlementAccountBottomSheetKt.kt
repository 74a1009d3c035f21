package app.network

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
internal fun RegisterSettlementAccountBottomSheetCompose(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The sheet uses the same background colour as the account screen.
    val modifier = Modifier.background(DravonixColor.primary04)
    val confirmText = stringResource(ResourceIds2.StringIds.loc_text_3085)
    val cancelText = stringResource(ResourceIds2.StringIds.loc_text_641)
    // onDismiss is passed twice, once for cancel and once for sheet dismissal.
    BottomSheet(
        subTitle = "신상배송 정산 계좌가 등록되지 않은 경우, 최초 등록된 계좌로 자동 설정되며 추후 다른 계좌로 변경하실 수 있어요.\n계속 등록하시겠어요?",
        primaryButton = confirmText,
        secondaryButton = cancelText,
        onPrimaryClick = onConfirm,
        onSecondaryClick = onDismiss,
        modifier = modifier,
        onDismiss = onDismiss,
        title = "계좌 등록",
    ) {}
}

/**
 * The sheet in the compiled form DomeAccountAddContent calls (explicit composer, changed and
 * default masks); [onConnectionFailed] goes on with the registration, [onDone] only closes.
 */
fun RegisterSettlementAccountBottomSheet(
    onConnectionFailed: () -> Unit,
    onDone: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = { RegisterSettlementAccountBottomSheetCompose(onConnectionFailed, onDone) }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
