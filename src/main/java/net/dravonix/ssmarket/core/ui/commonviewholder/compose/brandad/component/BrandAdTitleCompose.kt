/*
 * Shows a brand ad section heading in a full-width row. The heading text is picked from string
 * resources by index. A private preview draws the default case.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad.component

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
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.ResourceIds

/**
 * The index only selects the title string. For example, 2 picks loc_sinsang_ad_11, while 7 or -1
 * falls through to loc_text_2113.
 */
@Composable
fun BrandAdTitleCompose(index: Int = 0) {
    // Indexes 0..4 have their own title; any other index uses the generic one.
    val title = when (index) {
        0 -> stringResource(ResourceIds.StringIds.loc_sinsang_ad_9)
        1 -> stringResource(ResourceIds.StringIds.loc_sinsang_ad_10)
        2 -> stringResource(ResourceIds.StringIds.loc_sinsang_ad_11)
        3 -> stringResource(ResourceIds.StringIds.loc_sinsang_ad_12)
        4 -> stringResource(ResourceIds.StringIds.loc_sinsang_ad_13)
        else -> stringResource(ResourceIds.StringIds.loc_text_2113)
    }

    // The height is fixed at 32dp, so a long title can't make the row taller. The 16dp horizontal
    // padding insets the text from both edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is styled with the sh3sb16 font token and the g100 colour from the design
        // system.
        DravonixText(
            title,
            DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
    }
}

/**
 * It takes no arguments, so it only renders index 0.
 */
@Composable
private fun Preview() {
    BrandAdTitleCompose()
}
