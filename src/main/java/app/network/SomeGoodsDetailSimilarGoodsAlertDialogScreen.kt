/*
 * Draws a rounded dialog panel with a locale-specific banner, one full-width filled button and a
 * close icon overlaid in the top-end corner. The Column stacks spacer, banner, spacer, button row
 * and spacer, and the Box lets the icon sit over that column. Both callbacks pass straight
 * through, onDismiss to the icon and onButtonClick to the button.
 */
package app.network

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium04
import net.dravonix.designsystem.theme.DravonixColor
import java.util.Locale

/**
 * Without a locale argument the Korean banner is shown.
 */
@Composable
fun SomeGoodsDetailSimilarGoodsAlertDialogScreen(
    locale: Locale = Locale.KOREA,
    onDismiss: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    // Clipping before the background keeps all content, the icon included, inside the 10 dp
    // rounded corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color = DravonixColor.primary04, shape = RoundedCornerShape(10.dp)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            VerticalSpacer(height = 36.dp)

            // FillWidth scales the banner to the column width and keeps its aspect ratio, so its
            // height follows the image.
            Image(
                painter = painterResource(id = bannerImageRes(locale)),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            VerticalSpacer(height = 20.dp)

            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Inside the padded Row the button spans the panel width less 24 dp per side.
                btnFilledMedium04(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(id = StringResourceIds.string.loc_text_3190),
                    onClick = onButtonClick,
                )
            }

            VerticalSpacer(height = 24.dp)
        }

        // TopEnd plus a 12 dp inward and downward shift puts the 24 dp icon 12 dp from both edges,
        // inside the 36 dp top spacer (12 + 24 = 36).
        Icon(
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .offset(x = (-12).dp, y = 12.dp),
            size = 24.dp,
            tint = DravonixColor.g70,
            id = R.drawable.ic_x_s,
            onClick = onDismiss,
        )
    }
}

// Picks the banner image for the locale's language; Chinese is split by country.
@DrawableRes
private fun bannerImageRes(locale: Locale): Int = when {
    // Only the language is compared, so every Korean or Japanese region gets the same banner.
    locale.language == Locale.KOREA.language -> ResourceIds.DrawableIds.img_simrbanner_ko
    locale.language == Locale.JAPAN.language -> ResourceIds.DrawableIds.img_simrbanner_jp
    // This check must precede the plain zh case, which would otherwise catch it; e.g. zh_TW falls
    // through to cn2.
    locale.language == "zh" && locale.country == "CN" -> ResourceIds.DrawableIds.img_simrbanner_cn1
    locale.language == "zh" -> ResourceIds.DrawableIds.img_simrbanner_cn2
    else -> ResourceIds.DrawableIds.img_simrbanner_en
}
