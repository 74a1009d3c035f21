/*
 * Shows a centred placeholder that fills all available space, made of an info icon above a
 * localized message; ImageDetailScreen shows it when it has no images to page through.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ImageDetailError() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(id = R.drawable.ic_info, size = 32.dp, tint = DravonixColor.G50)
        // The 12 dp spacer separates the 32 dp icon from the message below it.
        VerticalSpacer(12.dp)
        // The message comes from the string resource StringIds.loc_claim_82, resolved for the
        // current locale during composition.
        DravonixText(
            text = stringResource(StringIds.loc_claim_82),
            style = DravonixFont.B2r14,
            color = DravonixColor.G60
        )
    }
}
