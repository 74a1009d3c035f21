package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsItemCompose

/**
 * The premium store's page at the end of the goods detail's image slide: the store's image and
 * name over its goods, three a line, and a "more" line with the store's goods count.
 */
@Composable
fun PremiumAdItem(
    storeItemList: ImmutableList<StoreItem2>,
    totalItemCount: Int,
    storeName: String,
    storeImageUrl: String,
    lastImageUrl: String,
    onClickPremiumGoodsItem: (position: Int, storeItem: StoreItem2) -> Unit,
    onClickPremiumMore: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DravonixPlaceholderImage(
                imageUrl = storeImageUrl.ifEmpty { lastImageUrl }.toFullUrl(),
                shape = CircleShape,
                placeholderState = PlaceholderState.STORE,
                placeholderColorState = PlaceholderColorState.WHITE,
                modifier = Modifier.size(32.dp),
            )
            DravonixText(text = storeName, style = DravonixFont.sh3sb16, modifier = Modifier.padding(start = 8.dp))
        }
        VerticalSpacer(12.dp)
        storeItemList.chunked(3).forEachIndexed { line, items ->
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                items.forEachIndexed { index, storeItem ->
                    GoodsItemCompose(
                        imageUrl = storeItem.imageUrl.toFullUrl(),
                        title = storeItem.name,
                        price = storeItem.price,
                    ) { onClickPremiumGoodsItem(line * 3 + index, storeItem) }
                }
            }
            VerticalSpacer(12.dp)
        }
        DravonixText(
            text = "+$totalItemCount",
            style = DravonixFont.b2r14,
            color = DravonixColor.g50,
            modifier = Modifier.singleClickable(onClick = onClickPremiumMore),
        )
    }
}
