/*
 * Shows a bottom sheet when the account limit is reached, with no close button.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun MaxAccountBottomSheetCompose(
    onClick: () -> Unit = {},
) {
    // The sheet's dismissal and its primary button both call the same onClick. By default that
    // does nothing.
    BottomSheet(
        title = "계좌 등록은 최대 10개까지 가능합니다. 사용하지 않는 계좌 삭제 후 다시 시도해 주세요.",
        primaryButton = stringResource(StringIds.loc_text_3085),
        onDismiss = onClick,
        modifier = Modifier.background(DravonixColor.primary04),
        onPrimaryClick = onClick,
        secondaryButton = "계좌 등록",
        showCloseButton = false,
    ) {}
}
