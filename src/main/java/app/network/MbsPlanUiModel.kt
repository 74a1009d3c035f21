/*
 * Holds one plan's display data and flags, and turns four of those flags into a single status
 * label.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

data class MbsPlanUiModel(
    val id: Long,
    val memo: String,
    val name: String,
    val price: Long,
    val descriptions: ImmutableList<String>,
    val notice: String,
    val isSelected: Boolean,
    val isLastUsed: Boolean,
    val isUsing: Boolean,
    val isBooking: Boolean,
    val isTrial: Boolean,
    val faqs: ImmutableList<Faq>,
) {
    // First matching status wins; empty when none applies.
    val statusLabel: String = when {
        // The label is computed once in the constructor, and copy() builds a new one. It is left
        // out of equals because it is not a constructor parameter.
        isTrial -> "마감임박"
        isLastUsed -> "최근이용"
        isUsing -> "이용중"
        isBooking -> "예약중"
        else -> ""
    }
}
