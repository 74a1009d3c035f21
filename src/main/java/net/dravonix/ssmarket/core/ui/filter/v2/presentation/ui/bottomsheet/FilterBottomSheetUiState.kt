/*
 * Holds the snapshot the filter bottom sheet renders, plus five price labels whose wording follows
 * the current currency setting.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import androidx.compose.runtime.Stable
import java.util.Date
import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

import app.network.CurrencySettings
import kotlinx.collections.immutable.ImmutableList
import x.AppResources

@Stable
data class FilterBottomSheetUiState(val tabGroups: ImmutableList<TabGroup>,
                                    val bottomChips: ImmutableList<BottomChip>,
                                    val isBuildingSortedABC: Boolean,
                                    val storeKeywordInput: String?,
                                    val keywordInput: String?,
                                    val priceRange: IntRange,
                                    val isTabLayoutVisible: Boolean,
                                    val resultGoodsCount: GoodsCountType,
                                    val openSelectedTabGroupId: Long?,
                                    val rangeDate: ClosedRange<Date>?) {
    /**
     * Recomputed on every read rather than stored, so it follows currency changes, and it takes no
     * part in equals, hashCode or copy.
     */
    val priceIndicators: List<String>
        get() = when (CurrencySettings.currency()) {
            // JPY and USD use fixed literal labels that are not localized.
            Currency.JPY -> listOf("¥1,000", "¥3,000", "¥5,000", "¥15,000", "¥25,000")
            // Every other currency falls to the else branch, which resolves five resource keys
            // through getString on each read.
            Currency.USD -> listOf("$10", "$30", "$50", "$100", "$150")
            else -> listOf(
                    AppResources.Keys.loc_text_205,
                    AppResources.Keys.loc_text_243,
                    AppResources.Keys.loc_text_251,
                    AppResources.Keys.loc_text_199,
                    AppResources.Keys.loc_text_226
            ).map(::getString)
        }
}
