/*
 * Draws one goods entry as a 1dp divider inset 16dp on both sides, followed by a row built from
 * every field of the GoodsModel, with the click callback passed through unchanged.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun GoodsItem(
    goods: GoodsModel,
    onGoodsClick: (Long, String) -> Unit
) {
    // Add divider
    HorizontalDivider(
        color = DravonixColor.G20,
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        thickness = 1.dp
    )

    // Arguments are positional, so their order must match the row's parameter list; the divider
    // and this row are both emitted straight into the caller's layout with no wrapping container.
    DomeRankMetricGoodsScreenGoodsRow(
        goods.goodsId,
        goods.goodsName,
        goods.formattedName,
        goods.isNew,
        goods.imageUrl,
        goods.rankChange,
        goods.metricValue,
        goods.isHighlighted,
        goods.landingUrl,
        onGoodsClick
    )
}
