/*
 * Lays out the captured-image dialog card. It shows two headline texts, then a bordered 3:4 frame
 * with the image loaded from imageUrl, using a white goods-style placeholder. Below that is a
 * full-width confirm button. A close icon is overlaid at the top-right corner. The outer Box
 * stacks the column and the icon, and both callbacks go straight to the button and the icon, with
 * no-ops as defaults.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledMedium05
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun CapturedImageAlertScreen(
    imageUrl: String,
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // IntrinsicSize.Min makes the box take its content's minimum intrinsic height, so the column's
    // fillMaxSize fills that height and not the whole window. Clip and background use the same
    // 10dp radius so the corners match.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(10.dp))
            .background(DravonixColor.primary04, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both headlines use the same style and differ only in colour.
            DravonixText(
                text = stringResource(ResourceIds2.StringIds.loc_sinsanglens_68),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.mbs01
            )
            DravonixText(
                text = stringResource(ResourceIds2.StringIds.loc_sinsanglens_69),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100
            )
            VerticalSpacer(16.dp)
            // The modifier order matters. The outer 40dp padding narrows the width before
            // aspectRatio(0.75f) sets the height; the clip and border wrap that 3:4 area, and the
            // last 6dp padding insets the image inside the border. For example, 280dp of available
            // width gives a 200dp-wide frame that is about 266.7dp tall.
            Box(
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .aspectRatio(0.75f)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, DravonixColor.g30, RoundedCornerShape(12.dp))
                    .padding(6.dp),
                contentAlignment = Alignment.Center
            ) {
                // fillMaxSize covers the area inside the 6dp inset, and the image's own 6dp
                // corners sit within the frame's 12dp ones.
                DravonixPlaceholderImage(
                    imageUrl = imageUrl,
                    shape = RoundedCornerShape(6.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.WHITE,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            VerticalSpacer(20.dp)
            // The confirm click is passed on unchanged; dismissing is left to the caller's
            // callback.
            btnFilledMedium05(
                text = stringResource(ResourceIds2.StringIds.loc_sinsanglens_77),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth(),
                leadingIcon = R.drawable.ic_sinsanglens,
            )
        }

        // The icon is declared after the Column, so it draws on top of it. It is aligned to TopEnd
        // and then offset 12dp left and 12dp down, which places it 12dp in from the top and right
        // edges.
        Icon(
            id = R.drawable.ic_x_s,
            size = 24.dp,
            onClick = onClose,
            tint = DravonixColor.g70,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = (-12).dp, y = 12.dp)
        )
    }
}
