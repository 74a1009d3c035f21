/*
 * Renders one store as a column: a clickable header row, then a thick divider, then the store's
 * goods stacked below it. The header row shows an icon, the store name and, when the store is
 * inactive, a tag. Header clicks go to onClick. Clicks on a goods entry go to onGoodsClick with
 * that entry's identifiers. The layout keeps no state of its own and is redrawn from its arguments
 * alone.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The whole header row triggers onClick, while each goods entry reports its own wgIdx and
 * originalImageUrl through onGoodsClick.
 */
@Composable
fun StoreContainer(
    storeName: String,
    isInactiveStore: Boolean,
    goods: List<AdditionalPayStore.Goods>,
    onClick: () -> Unit,
    onGoodsClick: (Long, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                id = R.drawable.ic_home_filled,
                size = 16.dp
            )

            HorizontalSpacer(width = 8.dp)

            // The weight with fill = false lets a long name shrink and end in an ellipsis so the
            // tag after it stays visible. A short name keeps its natural width, so the tag sits
            // right after it.
            DravonixText(
                text = storeName,
                style = DravonixFont.b1sb15,
                modifier = Modifier.weight(1f, fill = false),
                color = DravonixColor.G100,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The 4 dp gap is emitted only together with the tag, so an active store leaves no
            // trailing space after the name.
            if (isInactiveStore) {
                HorizontalSpacer(width = 4.dp)

                TagFilledSmall04(
                    text = stringResource(ResourceIds.StringIds.loc_text_1185)
                )

            }
        }

        HorizontalDivider(
            dividerColor = DravonixColor.G100,
            thickness = 2.dp
        )

        VerticalSpacer(height = 16.dp)

        // A gap goes before every item except the first, so n goods get n - 1 gaps; for example, 3
        // goods get 2 gaps of 16 dp. An empty list shows nothing below the 16 dp spacer.
        goods.forEachIndexed { i, item ->
            if (i != 0) {
                VerticalSpacer(height = 16.dp)
            }

            // The list shows imageUrl, but the click hands originalImageUrl to the caller together
            // with the goods' wgIdx.
            GoodsContainer(
                imageUrl = item.imageUrl,
                goodsName = item.goodsName,
                goodsPrice = item.goodsPrice,
                options = item.options,
                onClick = {
                    onGoodsClick(item.wgIdx, item.originalImageUrl)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
