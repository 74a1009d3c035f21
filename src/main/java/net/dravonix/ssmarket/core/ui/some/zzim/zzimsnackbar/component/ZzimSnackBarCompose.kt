/*
 * Draws a snackbar-like bar in which a translucent rounded background layer sits behind a row
 * holding a 40dp image, a message and a text link. The caller passes only the image URL and the
 * link's click handler, and both texts come from string resources.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.zzimsnackbar.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.textLinkSmall02
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import resources.AppResources

/**
 * Both parameters have defaults, so the preview can call it with no arguments. onClick is wired
 * only to the trailing link, not to the whole bar.
 */
@Composable
fun ZzimSnackBarCompose(
    imageUrl: String = "",
    onClick: () -> Unit = {},
) {


    Box {
        // matchParentSize sizes this layer to the outer Box once the Row is measured, so the
        // background follows the Row's height instead of setting it. Because it is declared first,
        // it draws behind the Row.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.primary05.copy(alpha = 0.75f))
        )

        // Padding is 12dp on the start, top and bottom but 16dp at the end, which leaves the link
        // a wider gap from the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            DravonixPlaceholderImage(
                imageUrl = imageUrl,
                shape = RoundedCornerShape(4.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.GRAY,
                modifier = Modifier
                    .size(40.dp)
            )

            HorizontalSpacer(width = 8.dp)

            // weight(1f) gives the message all the width left after the image, spacers and link,
            // which keeps the link pinned to the end of the row.
            DravonixText(
                text = stringResource(AppResources.StringKeys.loc_zzim_13),
                style = DravonixFont.b3sb13,
                modifier = Modifier.weight(1f),
                color = DravonixColor.primary04
            )

            HorizontalSpacer(width = 16.dp)

            textLinkSmall02(
                text = stringResource(AppResources.StringKeys.loc_zzim_14),
                onClick = onClick
            )
        }
    }
}


@Preview
@Composable
private fun Preview() {
    // Uses the defaults, so the preview renders with an empty image URL and a click handler that
    // does nothing.
    ZzimSnackBarCompose(

    )
}
