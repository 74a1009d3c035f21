/*
 * Draws the goods section of a delivery detail as one column: a title line, a row pairing a
 * product image with name, price and an optional tag, and a full-width button that shows the goods
 * count and fires onClick. The caller's modifier applies only to the outer column, and every inner
 * element starts from a fresh Modifier, so the outer padding is not repeated inside. The title,
 * tag and button label come from string resources, while the name, price and count come from the
 * model.
 */
package app.network

import net.dravonix.ssmarket.R as LocalizationR
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSemiMedium05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
fun GoodsInfoContainer(
    goods: DeliveryGoodsInfoUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        DravonixText(
            text = stringResource(id = LocalizationR.string.loc_jennie_39),
            style = DravonixFont.sh2sb18,
            modifier = Modifier.padding(vertical = 16.dp),
            color = DravonixColor.g100,
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // clip comes before border, so the image is cut to the same 6dp rounded shape that the
            // 1dp border traces, inside a fixed 72dp square pinned to the top of the row.
            val imageModifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = 1.dp,
                    color = DravonixColor.b5,
                    shape = RoundedCornerShape(6.dp),
                )
                .align(Alignment.Top)
            CommonComposeImage(goods.image, modifier = imageModifier)

            // weight(1f) gives this column all the width left after the 72dp image and the 12dp
            // gap; on a 360dp row that is 276dp. The column is centered vertically, so a one-line
            // name sits beside the middle of the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                DravonixText(
                    text = goods.name,
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // weight(1f, fill = false) lets a long price shrink and ellipsize so the tag
                    // keeps its room, yet a short price is not stretched and the tag sits right
                    // after it.
                    DravonixText(
                        text = goods.price,
                        style = DravonixFont.b3r13,
                        modifier = Modifier.weight(1f, fill = false),
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    if (goods.hasTag) {
                        TagFilledSmall04(
                            text = stringResource(id = LocalizationR.string.loc_text_1185)
                        )
                    }
                }
            }
        }

        VerticalSpacer(16.dp)

        // The label is the resource text followed by the count in parentheses; for example, a
        // count of 3 gives "<label> (3)".
        btnOutlineSemiMedium05(
            text = "${stringResource(id = LocalizationR.string.loc_jennie_40)} (${goods.count})",
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            endIcon = R.drawable.ic_arrow_right,
        )
    }
}
