/*
 * Renders an information block as a vertical stack: a header row with a localized title from
 * uiModel.infoType.displayName and an info icon, then a row with underlined link text and
 * parenthesized sub text, then a divider framed by spacers, then a bulleted list. All displayed
 * text comes from InfoUiModel. The two callbacks are the only interactions: onInfoClick fires from
 * the icon and onLinkClick from the link text.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedTexts

/**
 * The modifier parameter is applied only to the outer Column, so a caller's padding or sizing
 * affects the whole block, while the inner rows keep their own fixed layout.
 */
@Composable
fun InfoContainer(
    uiModel: InfoUiModel,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
    onLinkClick: () -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // maxLines = 1 keeps the title on a single line so that it stays on one row with the
            // 16dp info icon.
            DravonixText(
                text = stringResource(uiModel.infoType.displayName),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
                maxLines = 1
            )
            Icon(R.drawable.ic_info, 16.dp, onInfoClick)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this text receives the clickable modifier. Taps on the parenthesized sub text
            // beside it do not reach onLinkClick. The underline is added to a copy of b2sb14, so
            // the shared style is not changed.
            DravonixText(
                text = uiModel.linkText,
                style = DravonixFont.b2sb14.copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier.clickable(onClick = onLinkClick),
                color = DravonixColor.g100
            )
            // The parentheses are added here, so subText should be supplied without them. An empty
            // subText still renders as "()".
            DravonixText(
                text = "(${uiModel.subText})",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }
        // Equal 12dp spacers on both sides centre the divider between the link row and the bullet
        // list.
        VerticalSpacer(12.dp)
        HorizontalDivider(DravonixColor.g20)
        VerticalSpacer(12.dp)
        BulletedTexts(
            uiModel.bulletTexts,
            DravonixFont.b3r13,
            DravonixColor.linkAndInfo,
            Modifier,
            8.dp
        )
    }
}
