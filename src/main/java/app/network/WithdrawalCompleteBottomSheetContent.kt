/*
 * Returns a ColumnScope composable lambda for a withdrawal-complete bottom sheet. It shows a
 * message, a 12 dp gap, a full-width confirm button wired to onConfirmClick, and a final 12 dp
 * gap. The factory itself is not composable. The lambda must run inside a ColumnScope during
 * composition, because stringResource is only callable there.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

fun WithdrawalCompleteBottomSheetContent(
    onConfirmClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    DravonixText(
        stringResource(ResourceIds2.StringIds.loc_withdrawal_28),
        DravonixFont.B2r14,
        Modifier.padding(
            start = 16.dp,
            top = 4.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        DravonixColor.G80
    )

    VerticalSpacer(
        12.dp
    )

    btnFilledLarge01(
        stringResource(ResourceIds2.StringIds.loc_text_3085),
        onConfirmClick,
        Modifier.padding(horizontal = 16.dp)
            .fillMaxWidth()
    )

    VerticalSpacer(
        12.dp
    )
}
