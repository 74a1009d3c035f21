/*
 * Draws a divider above a full-width register button at the bottom of a modal sheet. The button's
 * only effect is to launch hide on the given sheet in the given scope.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun CreditManageSheetContent(
    scope : CoroutineScope,
    sheetState : ModalBottomSheetState,
) {
    HorizontalDivider(DravonixColor.G30)
    // hide is a suspend call, so onClick launches it in the caller's scope rather than calling it
    // directly.
    btnFilledLarge01(
        text = "등록하기",
        onClick = {
            scope.launch { sheetState.hide() }       // 시트 닫기
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            )
    )

}
