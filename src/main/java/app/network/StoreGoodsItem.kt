package app.network

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState

/**
 * One goods of a store card's goods row (SomeRankWholesaleConceptListItemCompose): its image; a
 * tap hands the goods to [onItemClick].
 */
@Composable
fun StoreGoodsItem(
    item: StoreItemInfo,
    onItemClick: (StoreItemInfo) -> Unit,
) {
    DravonixPlaceholderImage(
        item.imageId,
        RoundedCornerShape(6.dp),
        PlaceholderState.GOODS,
        PlaceholderColorState.GRAY,
        Modifier
            .size(80.dp)
            .singleClickable { onItemClick(item) },
    )
}
