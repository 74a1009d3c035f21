/*
 * Shows two large text buttons in one full-width row, forwarding taps to onRetryClick and
 * onConfirmClick, which both default to no-ops.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.btnTextLarge02

@Composable
internal fun CropBottomButtons(
    onRetryClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
) {
    // With weight 1f each, the buttons split the width left after 16dp side padding and the 8dp
    // gap: a 360dp row gives (360 - 32 - 8) / 2 = 160dp each.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        btnTextLarge02(
            "다시 시도",
            onRetryClick,
            Modifier.weight(1f),
        )
        btnTextLarge02(
            "확인",
            onConfirmClick,
            Modifier.weight(1f),
        )
    }
}
