package app.network

import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel

/**
 * The wholesale count is shown as the secondary text.
 */
fun fromWholesaleRank(wholesale: WholesaleRank): RankUiModel = RankUiModel(
    rankName    = wholesale.rankName,
    rankColor   = wholesale.rankColor,
    subText     = wholesale.count,
    degree   = wholesale.degree
)

/**
 * The colour slot carries a localized string chosen by isTopRank, and degree is left at its
 * default.
 */
fun fromGoods(goods: GoodsResponse2, isTopRank: Boolean): RankUiModel = RankUiModel(
    rankName    = goods.name,
    rankColor   = AppUtils.getString(
        if (isTopRank) ResourceIds2.stringIds.loc_text_2330
        else ResourceIds2.stringIds.loc_text_2527
    ),
    subText     = goods.count,
)
