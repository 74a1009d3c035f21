package net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.network.RankResponse
import net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.compose.RankingItemRow

/**
 * The ranking sheet's list: one [RankingItemRow] per ranked store (its rank, image, name, building,
 * trade count, tag and membership badge).
 */
@Composable
fun SomeStoreHomeRankingBottomSheetScreen(
    items: List<RankResponse.RankItem>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        itemsIndexed(items) { index, item ->
            RankingItemRow(
                rank = index + 1,
                imageUrl = item.storeImageUrl,
                name = item.storeName,
                subtitle = item.buildingName,
                price = item.tradeCount,
                tag = item.tag,
                planType = item.mbsPlanType,
            )
        }
    }
}
