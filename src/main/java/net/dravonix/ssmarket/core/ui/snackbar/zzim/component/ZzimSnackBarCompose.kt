/*
 * Shows a snackbar-style bar: a translucent rounded background layer sits behind a row holding a
 * thumbnail, a message and a text link. The outer Box stacks both children, and the row alone sets
 * the bar's size. Tapping the link calls onClickRegister.
 */
package net.dravonix.ssmarket.core.ui.snackbar.zzim.component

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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.textLinkSmall02
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

import net.dravonix.ssmarket.R
@Composable
fun ZzimSnackBarCompose(
    thumbnailImageUrl: String = "",
    onClickRegister: () -> Unit = {},
) {
    Box {
        // Drawn first, so this layer stays behind the row. matchParentSize makes it take the size
        // the row gives the outer Box instead of adding to it. Clipping before background rounds
        // the fill's corners to 6dp, and copy(.75f) sets the color's alpha to 75%.
        Box(
            modifier =
                Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(6.dp))
                    .background(DravonixColor.primary05.copy(.75f)),
        )
        // The start padding of 12dp is smaller than the end padding of 16dp, so the thumbnail sits
        // nearer the left edge than the link does to the right edge.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, bottom = 12.dp, end = 16.dp)
                    .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // 썸네일
            DravonixPlaceholderImage(
                imageUrl = thumbnailImageUrl,
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(4.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.GRAY,
            )
            // The message's weight(1f) gives it all width left after the thumbnail, both spacers
            // and the link, so long text shrinks or wraps rather than pushing the link out of the
            // bar.
            HorizontalSpacer(8.dp)
            // description
            DravonixText(
                text = stringResource(R.string.loc_zzim_13),
                style = DravonixFont.b3sb13,
                modifier = Modifier.weight(1f),
                color = DravonixColor.primary04,
            )
            HorizontalSpacer(16.dp)
            // The click is forwarded unchanged, so with the default lambda the link does nothing.
            textLinkSmall02(
                text = stringResource(R.string.loc_zzim_14),
                onClick = onClickRegister,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    // Renders with the default arguments in both light and dark themes.
    ZzimSnackBarCompose()
}
