/*
 * Builds a screen header: a 70dp image beside a title and a labeled number, followed by a thick
 * full-width divider and a section heading. The outer Column stacks these three parts from the
 * top, and only the first row is inset.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every parameter has a default, so TopInfo() is valid with no arguments and shows an empty title
 * and the value 0.
 */
@Composable
fun TopInfo(
    imageUrl: String = "",
    title: String = "",
    value: Int = 0
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is inset 16dp horizontally, 8dp on top and 16dp below, with 12dp between the
        // image and the text column; centering vertically keeps the image aligned against a one-
        // or two-line title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Arguments are passed by position as URL, corner shape, placeholder state and
            // placeholder color; the fixed 70dp size lets the text column's weight(1f) take all
            // remaining width.
            DravonixPlaceholderImage(
                imageUrl,
                RoundedCornerShape(4.dp),
                PlaceholderState.GOODS,
                PlaceholderColorState.GRAY,
                modifier = Modifier.size(70.dp),
            )

            // 오른쪽: 상품 정보
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Capping at two lines with an ellipsis bounds the row height for long titles.
                DravonixText(
                    text = title,
                    style = DravonixFont.B2sb14,
                    color = DravonixColor.G80,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DravonixText(
                        text = stringResource(DS.string.loc_zzim_29),
                        style = DravonixFont.B2r14,
                        color = DravonixColor.G80
                    )
                    // The number is formatted by toDisplayText and drawn in the emphasis color,
                    // right after its label.
                    DravonixText(
                        text = value.toDisplayText(),
                        style = DravonixFont.B2sb14,
                        color = DravonixColor.Primary01
                    )
                }
            }
        }

        // The divider sits outside the padded row, so it spans the full width.
        HorizontalDivider(
            thickness = 8.dp,
            color = DravonixColor.G10
        )

        // Padding of 16dp on every side matches the row's horizontal inset.
        DravonixText(
            modifier = Modifier.padding(16.dp),
            text = stringResource(DS.string.loc_zzim_32),
            style = DravonixFont.Sh2sb18,
            color = DravonixColor.G100
        )
    }
}
