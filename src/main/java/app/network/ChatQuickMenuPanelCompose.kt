/*
 * Draws the chat quick menu: a fixed-height, full-width grey panel with three centered
 * icon-and-label entries for camera, image and phone. The public composable only lays out the row
 * and forwards each callback. A private item composable stacks a 48dp icon, a 10dp gap and a label
 * in one column.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.ResourceIds as LocaleStrings

/**
 * Each callback defaults to an empty lambda, so callers can wire up only some actions. Entries
 * without a handler still react to taps but do nothing.
 */
@Composable
fun ChatQuickMenuPanelCompose(
    onCameraClick: () -> Unit = {},
    onImageClick: () -> Unit = {},
    onPhoneClick: () -> Unit = {},
) {
    // The background comes before the padding, so the grey fill also covers the 20dp top inset.
    // The 213dp height includes that inset.
    val modifier = Modifier
        .fillMaxWidth()
        .height(213.dp)
        .background(DravonixColor.G10)
        .padding(top = 20.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        QuickMenuPanelItemCompose(
            iconRes = ResourceIds22.Drawable2.icon_chat_camera,
            label = stringResource(LocaleStrings.StringIds.loc_text_2863),
            onClick = onCameraClick,
        )

        // Only the middle entry has 69dp of horizontal padding. Because the row centers its
        // children instead of spreading them out, this padding is what sets the gap between all
        // three entries.
        QuickMenuPanelItemCompose(
            iconRes = ResourceIds22.Drawable2.icon_chat_image,
            label = stringResource(LocaleStrings.StringIds.loc_text_1329),
            onClick = onImageClick,
            modifier = Modifier.padding(horizontal = 69.dp),
        )

        QuickMenuPanelItemCompose(
            iconRes = ResourceIds22.Drawable2.icon_chat_phone,
            label = stringResource(LocaleStrings.StringIds.loc_text_2477),
            onClick = onPhoneClick,
        )
    }
}

@Composable
private fun QuickMenuPanelItemCompose(
    iconRes: Int,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before clickable. For the middle entry, its 69dp padding
    // therefore lies outside the tap area, and only the icon and label respond.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(iconRes, 48.dp)

        VerticalSpacer(10.dp)

        DravonixText(
            label,
            DravonixFont.b3r13,
            color = DravonixColor.G60,
        )
    }
}
