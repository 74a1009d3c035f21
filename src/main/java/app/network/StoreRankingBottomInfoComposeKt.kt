/*
 * Draws a full-width block on the primary04 background with a fixed-size image and then a title
 * and a smaller body line, all centered. It takes no parameters and reads no state. Its content
 * comes only from the drawable and string resources it names. StoreRankingMiddleInfoCompose shows
 * the same title resource.
 */
package app.network

import net.dravonix.ssmarket.R
import app.network.AppResources8.DrawableIds

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun StoreRankingBottomInfoCompose() {
    // Padding is applied after the background, so the tint spans the full width while content
    // keeps 16dp side margins, 40dp above and 44dp below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(
                start = 16.dp,
                top = 40.dp,
                end = 16.dp,
                bottom = 44.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        // FillWidth scales it to the 180dp width inside a 96dp-tall box.
        Image(
            painter = painterResource(id = DrawableIds.img_ws_rank_blur),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
            modifier = Modifier
                .width(180.dp)
                .height(96.dp)
        )
        VerticalSpacer(12.dp)
        // fillMaxWidth gives the text the whole row, so TextAlign.Center also centers each wrapped
        // line, not just the text box.
        DravonixText(
            text = stringResource(id = R.string.loc_rank_71),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.mbs01,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )
        VerticalSpacer(4.dp)
        DravonixText(
            text = stringResource(id = R.string.loc_rank_72),
            style = DravonixFont.b3r13,
            color = DravonixColor.g80,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
