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
import app.network.Action.RankEventBackPress
import app.network.Action.RankEventFavorite
import app.network.Action.RankEventOpenBanner
import app.network.Action.RankEventOpenCategory
import app.network.Action.RankEventOpenInfo
import app.network.Action.RankEventOpenWholesale
import app.network.Action.RankEventRefresh
import app.network.Action.RankEventShowSheet
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.compose.util.painterResourceByLanguage

class RankItemListContent(
    private val items: List<StoreState>,
    private val state: PagingUiModel,
    private val onEvent: (Action) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Each list entry maps to one row type; the when is exhaustive over StoreState, so a new
        // state forces a branch here.
        when (val itemState = items[index]) {
            is StoreState.Empty -> {
                // Store ad items are mapped and parsed on every recomposition of this row.
                ConceptInfo(
                    _conceptTitle = state.header.conceptTitle,
                    _conceptDesc = state.header.conceptDesc,
                    showFooter = state.showFooter,
                    items = state.header.storeAds.map { it.adItem }.parseItems(),
                    onEventGoToTop = { onEvent.invoke(RankEventOpenInfo) },
                    onEventLogin = { onEvent.invoke(RankEventRefresh) },
                    onEventBackPress = { onEvent.invoke(RankEventBackPress) },
                )
            }

            is StoreState.Reset -> {
                RankTopInfo(
                    rankId = state.rankId,
                    onClick = { onEvent.invoke(RankEventShowSheet) }
                )
            }

            is StoreState.Loaded -> {
                val item = itemState.item
                // Several arguments are filled from differently named fields, such as review count
                // from price and product count from description, so changes to either side must
                // keep this pairing in step.
                RankItem(
                    index = item.rankNumber.toInt(),
                    rankId = item.rankId,
                    isFavorite = item.isFavorite,
                    title = item.title,
                    isPremium = item.planType.isPremiumOrTrial(),
                    subtitle = item.subtitle,
                    imageUrl = item.caption,
                    badge = item.badge,
                    rating = item.rating,
                    reviewCount = item.price,
                    productCount = item.description,
                    imageList = item.items,
                    ranking = item.footer,
                    footer = if (StringCipher.isDebugEnabled()) {
                        """
                        index[${item.position}]
                        wsIdx[${item.wholesaleId}]
                        mbsPlanType[${item.planType}]
                        rank[${item.rankNumber}]
                        """.trimIndent()
                    } else {
                        ""
                    },
                    onItemClick = { onEvent.invoke(RankEventOpenWholesale(item)) },
                    onBannerClick = { onEvent.invoke(RankEventOpenBanner(item)) },
                    onCategoryClick = { onEvent.invoke(RankEventOpenCategory(it)) },
                )
            }

            is StoreState.Idle -> {
                // Banner image picked per language; FillWidth scales it to the padded width, clip
                // rounds its corners, and singleClickable limits repeated taps on the favorite
                // event.
                Image(
                    painterResourceByLanguage(
                        kr = DesignResources.DrawableIds.img_rank_kr_mo,
                        en = RankResources.ImageIds.img_rank_en_mo,
                        ja = RankResources.ImageIds.img_rank_jp_mo,
                        cn1 = RankResources.ImageIds.img_rank_cn1_mo,
                        cn2 = RankResources.ImageIds.img_rank_cn2_mo,
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.0f.dp, 14.0f.dp, 20.0f.dp, 30.0f.dp)
                        .clip(RoundedCornerShape(6.0f.dp))
                        .singleClickable { onEvent.invoke(RankEventFavorite) }
                )
            }
        }
    }
}
