package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** Column content of the back card: label, value and note, all centered. */
fun BackCardGraphContent(
    banner: MembershipUiState.Success.Banner.NormalBanner
): @Composable ColumnScope.() -> Unit = {
    DravonixText(
        text = banner.label,
        style = DravonixFont.b2sb14,
        color = DravonixColor.Primary04,
        textAlign = TextAlign.Center
    )
    VerticalSpacer(height = 8.dp)
    DravonixText(
        text = banner.value,
        style = DravonixFont.h1sb32,
        color = DravonixColor.Primary04,
        textAlign = TextAlign.Center
    )
    VerticalSpacer(height = 8.dp)
    DravonixText(
        text = banner.note,
        style = DravonixFont.b4r12,
        color = DravonixColor.Primary04,
        textAlign = TextAlign.Center
    )
}
