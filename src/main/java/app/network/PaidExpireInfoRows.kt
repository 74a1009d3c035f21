package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString

/** The line that opens the expiry rows of the cash-expiry tabs (no file names its titles). */
@Composable
fun PaidExpireInfoHeader() {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(DravonixColor.g10)
    )
}

/** One expiry row: the day the cash expires and its amount. */
@Composable
fun PaidExpireInfoItem(point: Long, expireDate: Long) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(expireDate.toTimeString("yyyy.MM.dd"), DravonixFont.b2r14, color = DravonixColor.g80)
        DravonixText(AppUtils.formatAmount(point), DravonixFont.b2r14)
    }
}
