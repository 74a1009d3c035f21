/*
 * Immutable data class holding a filter bottom sheet's state: the query and screen, tab groups,
 * bottom chips, result count, optional ids and flags that switch individual tabs on. Its one
 * derived value, the price range, is read from a global currency setting rather than stored.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import java.util.Date

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

import app.network.CurrencySettings

data class FilterBottomSheetViewModelState(
    val screen: String?,
    val query: String?,
    val tabGroups: List<TabGroup>,
    val bottomChips: List<BottomChip>,
    val resultGoodsCount: GoodsCountType,
    val storeKeywordInput: String?,
    val ncdIdx: Long?,
    val wsIdx: Long?,
    val buildingId: Long?,
    val myGoodsFolderId: Long?,
    val useStyleTab: Boolean,
    val useGoodsDetailInfoTab: Boolean,
    val useSizeTab: Boolean,
    val useClothesLengthTab: Boolean,
    val isBuildingSortedABC: Boolean = false,
    val keywordInput: String? = "",
    val openSelectedTabGroupId: Long? = null,
    val rangeMinDate: Date?,
) {
    // Upper price bound depends on the app's current currency
    val priceRange: IntRange
        get() {
            // The getter runs on every read, so a currency change shows up without copying the
            // state. The lower bound is always 0.
            return 0..when (CurrencySettings.currency()) {
                // With USD the range is 0..2000. Any currency other than JPY or USD gets
                // 0..3000000.
                Currency.JPY -> 300000
                Currency.USD -> 2000
                else -> 3000000
            }
        }
}
