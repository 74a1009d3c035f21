/*
 * Draws one row of the rank list for a given position: it reads the entry at that index and picks
 * a composable by its StoreState kind. The top rows take their data from the PagingUiModel, and
 * store rows take theirs from the wrapped store. Every click handler built here is turned into a
 * SomeRankWholesalesEvent and passed to onEvent, so nothing is kept between calls. The items list
 * must be the same one whose size sets the lazy list's count, since the index is applied to it
 * directly.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import app.network.SomeRankWholesalesEvent.BannerClick
import app.network.SomeRankWholesalesEvent.ItemClicked
import app.network.SomeRankWholesalesEvent.OpenStore
import app.network.SomeRankWholesalesEvent.RefreshConceptStores
import app.network.SomeRankWholesalesEvent.ShowConceptStoreInfo
import app.network.SomeRankWholesalesEvent.ShowRankInfo
import app.network.SomeRankWholesalesEvent.ShowRankStoreInfo
import app.network.SomeRankWholesalesEvent.StoreProductEvent
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.util.painterResourceByLanguage

class RankItemListContent(
    private val items: List<StoreState>,
    private val state: PagingUiModel,
    private val onEvent: (SomeRankWholesalesEvent) -> Unit,
) {

    /**
     * The index must lie within items, because items[index] throws IndexOutOfBoundsException
     * otherwise; the screen keeps this true by passing items.size as the count.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (val itemState = items[index]) {
            is StoreState.Empty -> {
                // ConceptInfoCompose lists the store names from topInfo.items in order and shows
                // loading only while topInfoStatus equals Status2.Loading; its three clicks send
                // ShowRankInfo, RefreshConceptStores and ShowConceptStoreInfo.
                ConceptInfoCompose(
                    title = state.topInfo.title,
                    linkText = state.topInfo.subtitle,
                    isLoading = state.topInfoStatus == Status2.Loading,
                    items = state.topInfo.items.map { it.storeName }.toImmutableList(),
                    onInfoClick = { onEvent.invoke(ShowRankInfo) },
                    onRefreshClick = { onEvent.invoke(RefreshConceptStores) },
                    onCardClick = { onEvent.invoke(ShowConceptStoreInfo) },
                )
            }

            is StoreState.Reset -> {
                // Only the timestamp from topInfo is shown here, and the info click sends
                // ShowRankStoreInfo, not the ShowRankInfo used above.
                RankTopInfoCompose(
                    timeMillis = state.topInfo.timeMillis,
                    onInfoClick = { onEvent.invoke(ShowRankStoreInfo) }
                )
            }

            is StoreState.Store -> {
                val item = itemState.item
                // Store fields reach RankItem under other parameter names, such as count as index
                // and region as imageUrl. The footer is built only when isDebugEnabled() is true
                // and prints count, id, plan and total on four lines. A row click sends OpenStore,
                // a banner click ItemClicked, and a category click StoreProductEvent with the
                // clicked value.
                RankItem(
                    index = item.count,
                    title = item.subtitle,
                    isPremium = item.plan.isPremiumOrTrial(),
                    subtitle = item.extra,
                    imageUrl = item.region,
                    badge = item.url,
                    productCount = item.description,
                    imageList = item.items,
                    ranking = item.note,
                    footer = if (x.FeatureFlags.isDebugEnabled()) {
                        """
                        index[${item.count}]
                        wsIdx[${item.id}]
                        mbsPlanType[${item.plan}]
                        rank[${item.total}]
                        """.trimIndent()
                    } else {
                        ""
                    },
                    onItemClick = { onEvent.invoke(OpenStore(item)) },
                    onBannerClick = { onEvent.invoke(ItemClicked(item)) },
                    onCategoryClick = { onEvent.invoke(StoreProductEvent(it)) },
                )
            }

            is StoreState.Idle -> {
                // Five drawables go to painterResourceByLanguage, and the image fills the width
                // with 20dp side, 14dp top and 30dp bottom padding. Because clip follows padding,
                // the 6dp rounding and the BannerClick tap area cover only the image inside that
                // padding.
                Image(
                    painterResourceByLanguage(
                        net.dravonix.ssmarket.R.drawable.img_rank_kr_mo,
                        RankResources.ImageIds.img_rank_en_mo,
                        RankResources.ImageIds.img_rank_jp_mo,
                        RankResources.ImageIds.img_rank_cn1_mo,
                        RankResources.ImageIds.img_rank_cn2_mo,
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.0f.dp, 14.0f.dp, 20.0f.dp, 30.0f.dp)
                        .clip(RoundedCornerShape(6.0f.dp))
                        .singleClickable { onEvent.invoke(BannerClick) }
                )
            }
        }
    }
}
