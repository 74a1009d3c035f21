package app.network

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * One goods of a store card's goods row (SomeRankWholesaleConceptListItemCompose): its image; a
 * tap hands the goods to [onItemClick].
 */
@Composable
fun StoreGoodsItem(
    item: StoreItemInfo,
    onItemClick: (StoreItemInfo) -> Unit,
) {
    CommonComposeImage(
        filePath = item.imageId,
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(6.dp))
            .singleClickable { onItemClick(item) },
    )
}
