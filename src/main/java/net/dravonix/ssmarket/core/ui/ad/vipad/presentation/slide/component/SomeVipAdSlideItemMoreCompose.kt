/*
 * Draws a rounded, bordered, clickable "more" tile for the VIP ad slide, with a forward-plus icon
 * above a centred line of text. The caller's text is placed into a string resource as its format
 * argument, and onClick fires through singleClickable. Both parameters have defaults, so the tile
 * can be built with no arguments. The private Preview function calls it with up to 30 characters
 * of random text.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.network.ResourceIds2
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.designsystem.util.click.singleClickable

@Composable
fun SomeVipAdSlideItemMoreCompose(
    text: String = "",
    onClick: () -> Unit = {}
) {
    // Clip comes before background, so the grey fill keeps the 8dp rounded corners. Padding comes
    // after singleClickable, so the whole tile, padding included, takes the tap. The 142f / 233f
    // ratio and the 233dp height together describe a 142 by 233 dp tile.
    Column(
        modifier = Modifier
            .aspectRatio(142f / 233f)
            .height(233.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 0.5.dp,
                color = DravonixColor.B5,
                shape = RoundedCornerShape(8.dp)
            )
            .background(DravonixColor.G05)
            .singleClickable(onClick = onClick)
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            id = R.drawable.ic_plus_ad_forward,
            size = 24.dp,
            tint = DravonixColor.G80
        )

        VerticalSpacer(2.dp)

        // The caller's text is passed as the resource's format argument. With the default empty
        // text, only the resource's fixed wording remains.
        DravonixText(
            text = stringResource(ResourceIds2.StringIds.loc_sinsang_ad_33, text),
            style = DravonixFont.b3r13,
            color = DravonixColor.G80,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun Preview() {
    SomeVipAdSlideItemMoreCompose(getRandomText().take(30))
}
