/*
 * Renders a delivery status block in one column: a header row with a localized title and an info
 * icon, then the status title with its subtitle in parentheses, optional warning and notice lines,
 * a divider, bullet texts and an optional full-width button. The composable holds no state, and
 * both click callbacks go straight to the icon and the button.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSemiMedium06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts

@Composable
fun DeliveryInfoContainer(
    statusInfo: StatusInfoUiModel,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onInfoClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The header text comes from the string resource id returned by
            // titleType.getDisplayName(), so it follows the app locale; title, subtitle, warning
            // and notice are shown as the model holds them.
            DravonixText(
                text = stringResource(statusInfo.titleType.getDisplayName()),
                style = DravonixFont.sh3sb16,
            )

            Icon(
                id = R.drawable.ic_info,
                size = 16.dp,
                onClick = onInfoClick,
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            DravonixText(
                text = statusInfo.title,
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100
            )

            // The parentheses are added here, so a subtitle of "2 days" is drawn as "(2 days)".
            DravonixText(
                text = "(${statusInfo.subtitle})",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }

        // The warning and the notice are each shown only when their string is non-empty, and an
        // empty string removes the 4dp gap along with the text. The notice uses the darker g100
        // color.
        if (statusInfo.warning.isNotEmpty()) {
            VerticalSpacer(4.dp)
            DravonixText(
                text = statusInfo.warning,
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }

        if (statusInfo.notice.isNotEmpty()) {
            VerticalSpacer(4.dp)
            DravonixText(
                text = statusInfo.notice,
                style = DravonixFont.b2r14,
                color = DravonixColor.g100
            )
        }

        // These 12dp spacers always render, so the divider and the bullets keep the same spacing
        // whether or not a warning or notice is shown.
        VerticalSpacer(12.dp)

        HorizontalDivider(color = DravonixColor.g20)

        VerticalSpacer(12.dp)

        BulletedTexts(
            texts = statusInfo.bullets,
            font = DravonixFont.b3r13,
            color = DravonixColor.linkAndInfo,
            spacing = 8.dp
        )

        // The button and its 16dp top gap appear only when showButton is true. Its label is a
        // fixed localized string, not taken from the model.
        if (statusInfo.showButton) {
            VerticalSpacer(16.dp)

            btnOutlineSemiMedium06(
                text = stringResource(id = LocalizationR.string.loc_text_1047),
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
