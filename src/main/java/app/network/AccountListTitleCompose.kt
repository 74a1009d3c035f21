/*
 * Draws the header row of an account list: a fixed label followed by a caller-supplied subtitle on
 * the left, and an optional outlined edit button on the right. The caller decides through
 * showEditButton whether the button appears, and gets clicks through onEditClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnOutlineBgSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun AccountListTitleCompose(
    subtitle: String = "",
    showEditButton: Boolean = true,
    onEditClick: () -> Unit = { }
) {
    // Background comes before padding, so it also fills the padded area. Height comes after
    // padding, so 32dp is the content height and the row measures 12 + 32 = 44dp tall.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            )
            .height(32.dp)
    ) {
        // Keeps the label and subtitle together as one child, so SpaceBetween separates only this
        // group from the button.
        Row() {
            DravonixText(
                text = "계좌",
                style = DravonixFont.sh2sb18,
                color = DravonixColor.primary05
            )
            HorizontalSpacer(4.dp)
            // An empty subtitle still takes a slot after the 4dp spacer, and the 1dp top padding
            // shifts it slightly down against the label.
            DravonixText(
                text = subtitle,
                style = DravonixFont.sh2sb18,
                color = DravonixColor.primary01,
                modifier = Modifier.padding(top = 1.dp)
            )
        }
        // When false, the row holds only the text group, which stays on the left.
        if (showEditButton) {
            btnOutlineBgSmall05(
                "매장주문 계좌 메모 관리",
                onEditClick,
                leadingIcon = R.drawable.ic_pen
            )
        }
    }
}
