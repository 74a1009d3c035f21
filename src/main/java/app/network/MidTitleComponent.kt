/*
 * Draws a left-aligned section heading from a string resource inside 16dp horizontal padding,
 * followed by a 12dp gap before whatever the list places next.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun MidTitleCompose() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text is resolved through stringResource, so it follows the current locale, and the
        // style and color come from design system tokens.
        DravonixText(
            text = stringResource(R.string.loc_thunder_64),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.G100,
        )
        // The spacer sits inside the Column, so the 12dp gap belongs to this heading's item rather
        // than to the next row.
        VerticalSpacer(height = 12.dp)
    }
}
