/*
 * Draws the bottom sheet's title bar: a localized title at the start and a close icon at the end,
 * in a 64dp-high row that fills the width. The icon tap is only reported through onClose, so the
 * caller decides what closing does. No state is kept here.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.ResourceIds2
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun Header(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // SpaceBetween puts the title at the start and the icon at the end, with any leftover width
    // between them. The 16dp horizontal padding comes after fillMaxWidth, so both children sit
    // inset from the row's edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = stringResource(ResourceIds2.string.loc_thunder_67),
            style = DravonixFont.sh2sb18,
            color = DravonixColor.G100
        )

        // onClose is passed straight to the icon, so a tap does nothing beyond calling the
        // caller's lambda.
        Icon(
            id = R.drawable.ic_x,
            size = 24.dp,
            onClick = onClose,
            tint = DravonixColor.G80
        )
    }
}

@Composable
private fun HeaderPreview() {
    // AppTheme wraps the preview so the theme values resolve, and a no-op onClose keeps the
    // preview from acting on taps.
    AppTheme {
        Header(onClose = {})
    }
}
