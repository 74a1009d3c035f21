package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.takeIfNotEmpty

/*
 * The request parameters of the filter tabs in the call form their readers use
 * (tabGroups.getSortApiParam(), tabGroups.isSChoice() ...). Those kept as extension properties
 * beside their options are handed on; the others read the selected options of their tab.
 */

fun List<TabGroup>.isSChoice(): Boolean? = isSChoice
fun List<TabGroup>.isSDelivery(): Boolean? = isSDelivery
fun List<TabGroup>.isMbsShootExist(): Boolean? = isMbsShootExist
fun List<TabGroup>.getCanBuySingle(): Boolean? = canBuySingle
fun List<TabGroup>.getExcludeSoldOut(): Boolean? = excludeSoldOut
fun List<TabGroup>.isSaleProduct(): Boolean? = isSaleProduct
fun List<TabGroup>.isRecentProduct(): Boolean? = isRecentProduct
fun List<TabGroup>.getHasOrdered(): Boolean? = hasOrdered
fun List<TabGroup>.getShowTradeStoreOnlyProduct(): Boolean? = showTradeStoreOnlyProduct
fun List<TabGroup>.getZzimByMe(): Boolean? = zzimByMe
fun List<TabGroup>.getPartnerProductOnly(): Boolean? = partnerProductOnly
fun List<TabGroup>.getFloorApiParam(): Long? = floorApiParam
fun List<TabGroup>.getStyleApiParam(): String? = styleApiParam
fun List<TabGroup>.getMadeInCountryApiParam(): List<Long> = madeInCountryApiParam ?: emptyList()
fun List<TabGroup>.getSortApiParam(): String? = sortApiParam
fun List<TabGroup>.getCountryApiParam(): String? = countryApiParam
fun List<TabGroup>.getYearMonthApiParam(): Pair<String, String>? = yearMonthApiParam
fun List<TabGroup>.getRangeYearMonthStartApiParam(): String? = rangeYearMonthStartApiParam
fun List<TabGroup>.getRangeYearMonthEndApiParam(): String? = rangeYearMonthEndApiParam
fun List<TabGroup>.getSinsangCashUsageTargetApiParam(): String? = sinsangCashUsageTargetApiParam
fun List<TabGroup>.getSinsangCashHistoryTypeApiParam(): String? = sinsangCashHistoryTypeApiParam
fun List<TabGroup>.getStoreCategoryApiParam(): String? = storeCategoryApiParam
fun List<TabGroup>.getStoreGenderApiParam(): String? = storeGenderApiParam

@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Option> List<TabGroup>.selected(type: TabGroup.Type): List<T> =
    (getOrNull(type)?.options ?: emptyList()).filterIsInstance<T>().filter { it.isSelected }

/** Ids of the selected buildings, comma separated. */
fun List<TabGroup>.getBuildingApiParam(): String? =
    selected<BuildingOption>(TabGroup.Type.Building).joinToString(",") { it.id.toString() }.takeIfNotEmpty()

/** The selected categories down to their deepest selected children. */
fun List<TabGroup>.getCategoryApiParam(): List<Long> =
    selected<CategoryOption>(TabGroup.Type.Category).flatMap { it.getTerminalSelectedOptions() }.map { it.id }

fun List<TabGroup>.getCategoriesLengthApiParam(): List<Long> =
    selected<ClothesLengthOption>(TabGroup.Type.ClothesLength)
        .filter { it.type is ClothesLengthOption.Type.Category }.map { it.id }

fun List<TabGroup>.getSleevesLengthApiParam(): List<Long> =
    selected<ClothesLengthOption>(TabGroup.Type.ClothesLength)
        .filter { it.type is ClothesLengthOption.Type.Sleeves }.map { it.id }

private fun List<TabGroup>.goodsDetailInfoIds(type: GoodsDetailInfoOption.Type): List<Long> =
    selected<GoodsDetailInfoOption>(TabGroup.Type.GoodsDetailInfo).filter { it.type == type }.map { it.id }

fun List<TabGroup>.getMaterialApiParam(): List<Long> = goodsDetailInfoIds(GoodsDetailInfoOption.Type.Material)
fun List<TabGroup>.getPatternApiParam(): List<Long> = goodsDetailInfoIds(GoodsDetailInfoOption.Type.Pattern)
fun List<TabGroup>.getThicknessApiParam(): List<Long> = goodsDetailInfoIds(GoodsDetailInfoOption.Type.Thickness)
fun List<TabGroup>.getElasticityApiParam(): List<Long> = goodsDetailInfoIds(GoodsDetailInfoOption.Type.Elasticity)
fun List<TabGroup>.getTransparencyApiParam(): List<Long> = goodsDetailInfoIds(GoodsDetailInfoOption.Type.Transparency)
fun List<TabGroup>.getLiningApiParam(): List<Long> = goodsDetailInfoIds(GoodsDetailInfoOption.Type.Lining)

fun List<TabGroup>.getIncludeKeywordApiParam(): List<String> =
    selected<KeywordOption>(TabGroup.Type.Keyword).filter { it.type == KeywordOption.Type.Include }.map { it.keyword }

fun List<TabGroup>.getExcludeKeywordApiParam(): List<String> =
    selected<KeywordOption>(TabGroup.Type.Keyword).filter { it.type == KeywordOption.Type.Exclude }.map { it.keyword }

fun List<TabGroup>.getOrderStatusApiParam(): List<String> =
    selected<OrderStatusOption>(TabGroup.Type.OrderStatus).mapNotNull { it.apiParam }

fun List<TabGroup>.getDeliveryStatusApiParam(): List<String> =
    selected<DeliveryStatusOption>(TabGroup.Type.DeliveryStatus).mapNotNull { it.apiParam }

fun List<TabGroup>.getSizeApiParam(): List<String> =
    selected<SizeOption>(TabGroup.Type.Size).map { it.name }

/** The keyword typed into the Store tab, if any. */
fun List<TabGroup>.getStoreKeyword(): String? =
    selected<StoreKeywordOption>(TabGroup.Type.Store).firstOrNull()?.keyword

fun List<TabGroup>.getTopDomeStoreApiParam(): List<Long> =
    selected<TopDomeStoreOption>(TabGroup.Type.Store).map { it.wsIdx }

fun List<TabGroup>.getStoreStyleApiParam(): String? =
    selected<StoreStyleOption>(TabGroup.Type.StoreStyle).joinToString(",") { it.id.toString() }.takeIfNotEmpty()

fun List<TabGroup>.getStoreAgeApiParam(): String? =
    selected<StoreAgeOption>(TabGroup.Type.StoreAge).joinToString(",") { it.id.toString() }.takeIfNotEmpty()

fun List<TabGroup>.getStoreSortApiParam(): String? =
    selected<SortOption>(TabGroup.Type.StoreSort).firstOrNull()?.apiParam

fun List<TabGroup>.getSoPlusSortApiParam(): String? =
    selected<SortOption>(TabGroup.Type.SoPlusSort).firstOrNull()?.apiParam
