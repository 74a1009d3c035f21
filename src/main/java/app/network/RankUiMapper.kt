/*
 * Maps wholesale ranks and goods to RankUiModel rows; the object methods and the extension
 * functions only forward to the two top-level mappers, so every call style gives the same result.
 */
package app.network

import net.dravonix.ssmarket.core.ui.rankrolling.component.uimodel.RankUiModel

fun fromWholesaleRank(wholesale: WholesaleRank): RankUiModel = RankUiModel(
    name    = wholesale.name,
    rank     = wholesale.rank.toLong(),
)

/**
 * isTopRank only chooses which of two string resources fills themeCategoryType; apart from that
 * label, only name is passed.
 */
fun fromGoods(goods: GoodsResponse2, isTopRank: Boolean): RankUiModel = RankUiModel(
    name    = goods.name,
    themeCategoryType   = AppUtils.getString(
        if (isTopRank) ResourceIds2.stringIds.loc_text_2330
        else ResourceIds2.stringIds.loc_text_2527
    ),
)

/** The names the seller home's top view holders call the two mappers by. */
object RankUiMapper {
    @JvmStatic
    fun toUiModel(rank: WholesaleRank): RankUiModel = fromWholesaleRank(rank)

    @JvmStatic
    fun toPeriodUiModel(goods: GoodsResponse2, isDailyRank: Boolean): RankUiModel = fromGoods(goods, isDailyRank)
}

fun WholesaleRank.toWholesaleRankUiModel(): RankUiModel = fromWholesaleRank(this)

fun GoodsResponse2.toGoodsRankUiModel(isDailyRank: Boolean): RankUiModel = fromGoods(this, isDailyRank)
