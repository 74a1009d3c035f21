/*
 * Renders a product-detail review section that draws nothing while loading and otherwise switches
 * on isOpen. When closed, it shows a full-width tappable header row with a label, the review count
 * and a right arrow. When open, it shows a full-width banner image instead. Each state has its own
 * callback: taps on the header call onClick, and taps on the banner call onImageClick, so the
 * caller decides what each state leads to.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.ResourceIds9.DrawableIds as FeatureDrawableIds

@Composable
fun GoodsDetailCommentInfoCompose(
    reviewCount: Long,
    isLoading: Boolean,
    isOpen: Boolean,
    onClick: () -> Unit = {},
    onImageClick: () -> Unit = {}
) {
    // Returning here emits no layout at all, not even the background column, so the section takes
    // no space until loading finishes.
    if (isLoading) return
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only one branch is drawn at a time, so the header row and the banner never appear
        // together.
        if (!isOpen) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clickable(onClick = { onClick() })
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is appended directly after the label inside parentheses, so a
                // reviewCount of 12 yields the label followed by "(12)". The weight of 1 lets the
                // text take all the width left over, which pushes the arrow to the row's end.
                DravonixText(
                    text = stringResource(StringIds.loc_text_1382) + "(" + reviewCount + ")",
                    modifier = Modifier.weight(1f),
                    style = DravonixFont.sh3sb16,
                    color = DravonixColor.g100
                )
                Image(
                    painter = painterResource(DrawableIds.ic_arrow_right_bold_16_ver01),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
        } else {
            // FillWidth scales the banner to the column's width, and its height follows the
            // image's aspect ratio rather than a fixed value.
            Image(
                painter = painterResource(FeatureDrawableIds.ssc_banner_qna_n),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onImageClick() }),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
