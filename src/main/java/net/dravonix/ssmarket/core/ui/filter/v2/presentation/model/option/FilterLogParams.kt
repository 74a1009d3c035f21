package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.takeIfNotEmpty
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR

/*
 * The analytics values of the filter tabs in the call form the filter log reads them
 * (getSortLogParam(tabGroups) ...): the selected options of a tab, by their Korean name or id,
 * comma separated, or null when nothing is selected. Those kept beside their options are handed on.
 */

fun getGoodsInfoLogParam(tabGroups: List<TabGroup>): String? = tabGroups.goodsInfoLogParam
fun getMadeInCountryLogParam(tabGroups: List<TabGroup>): String? = tabGroups.madeInCountryLogParam
fun getSortLogParam(tabGroups: List<TabGroup>): String? = tabGroups.sortLogParam
fun getStyleLogParam(tabGroups: List<TabGroup>): String? = tabGroups.styleLogParam
fun getStoreCategoryLogParam(tabGroups: List<TabGroup>): String? = tabGroups.storeCategoryLogParam
fun getStoreGenderLogParam(tabGroups: List<TabGroup>): String? = tabGroups.storeGenderLogParam
fun getMinPriceLogParam(tabGroups: List<TabGroup>): String? = tabGroups.getMinPriceLogParam()
fun getMaxPriceLogParam(tabGroups: List<TabGroup>): String? = tabGroups.getMaxPriceLogParam()
fun getStoreKeyword(tabGroups: List<TabGroup>): String? = tabGroups.getStoreKeyword()
fun getRangeYearMonthDayApiParam(tabGroups: List<TabGroup>): Pair<String?, String?> =
    tabGroups.getRangeYearMonthDayApiParam()

private inline fun <reified T : Option> List<TabGroup>.selectedOf(type: TabGroup.Type): List<T> =
    (getOrNull(type)?.options ?: emptyList()).filterIsInstance<T>().filter { it.isSelected }

private fun <T> List<T>.joined(label: (T) -> String): String? = joinToString(",", transform = label).takeIfNotEmpty()

fun getBuildingLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<BuildingOption>(TabGroup.Type.Building).joined { it.name }

fun getCategoryLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<CategoryOption>(TabGroup.Type.Category)
        .flatMap { it.getTerminalSelectedOptions() }.joined { it.name }

fun getCategoriesLengthLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<ClothesLengthOption>(TabGroup.Type.ClothesLength)
        .filter { it.type is ClothesLengthOption.Type.Category }.joined { it.name }

fun getSleevesLengthLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<ClothesLengthOption>(TabGroup.Type.ClothesLength)
        .filter { it.type is ClothesLengthOption.Type.Sleeves }.joined { it.name }

fun getColorLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<ColorOption>(TabGroup.Type.Color).joined { getStringKR(it.text) }

fun getSizeLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<SizeOption>(TabGroup.Type.Size).joined { it.name }

private fun goodsDetailInfoLog(tabGroups: List<TabGroup>, type: GoodsDetailInfoOption.Type): String? =
    tabGroups.selectedOf<GoodsDetailInfoOption>(TabGroup.Type.GoodsDetailInfo).filter { it.type == type }.joined { it.name }

fun getMaterialLogParam(tabGroups: List<TabGroup>): String? = goodsDetailInfoLog(tabGroups, GoodsDetailInfoOption.Type.Material)
fun getPatternLogParam(tabGroups: List<TabGroup>): String? = goodsDetailInfoLog(tabGroups, GoodsDetailInfoOption.Type.Pattern)
fun getThicknessLogParam(tabGroups: List<TabGroup>): String? = goodsDetailInfoLog(tabGroups, GoodsDetailInfoOption.Type.Thickness)
fun getElasticityLogParam(tabGroups: List<TabGroup>): String? = goodsDetailInfoLog(tabGroups, GoodsDetailInfoOption.Type.Elasticity)
fun getTransparencyLogParam(tabGroups: List<TabGroup>): String? = goodsDetailInfoLog(tabGroups, GoodsDetailInfoOption.Type.Transparency)
fun getLiningLogParam(tabGroups: List<TabGroup>): String? = goodsDetailInfoLog(tabGroups, GoodsDetailInfoOption.Type.Lining)

fun getIncludeKeywordLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.getIncludeKeywordApiParam().joined { it }

fun getExcludeKeywordLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.getExcludeKeywordApiParam().joined { it }

fun getPeriodLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<PeriodOption>(TabGroup.Type.Period).joined { getStringKR(it.text) }

fun getOrderStatusLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<OrderStatusOption>(TabGroup.Type.OrderStatus).joined { getStringKR(it.nameRes) }

fun getDeliveryStatusLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<DeliveryStatusOption>(TabGroup.Type.DeliveryStatus).joined { getStringKR(it.nameRes) }

fun getTopDomeStoreLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<TopDomeStoreOption>(TabGroup.Type.Store).joined { it.wsIdx.toString() }

fun getStoreSortLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<SortOption>(TabGroup.Type.StoreSort).joined { getStringKR(it.nameRes) }

fun getStoreStyleLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<StoreStyleOption>(TabGroup.Type.StoreStyle).joined { getStringKR(it.nameRes) }

fun getStoreAgeLogParam(tabGroups: List<TabGroup>): String? =
    tabGroups.selectedOf<StoreAgeOption>(TabGroup.Type.StoreAge).joined { getStringKR(it.nameRes) }
