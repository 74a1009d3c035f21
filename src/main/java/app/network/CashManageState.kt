/*
 * Immutable UI state for the cash manage screen; its defaults describe a disabled, empty,
 * non-counting state. Only isCashOnly changes which label ids the body derives, and copy
 * recomputes them for each new instance.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class CashManageState(
    val isEnabled: Boolean = false,
    val title: String = "",
    internal val count: Int = 0,
    internal val item: TrackedItem = TrackedItem(),
    val isChecked: Boolean = false,
    val amount: Long = 0,
    val memo: String = "",
    val isCashOnly: Boolean = false,
    val isVisible: Boolean = false,
    internal val rate: Double = 0.0,
    /** The buyer's cash manage screen (SomeSinsangCashManageViewModel): its exchange-rate part, load and result countdown. */
    val isFeatureEnabled: Boolean = false,
    val isExpired: Boolean = false,
    val exchangeRateLabel: String = "",
    val cashBalance: Long = 0,
    val countdownSeconds: Int = 0,
    val isCountingDown: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String = "",
) {
    // String resource ids of the labels to show; the cash-only state uses a shorter set.
    internal val labelResIds: ImmutableList<Int> = if (isCashOnly) {
        // Cash-only keeps two labels, the first and third of the full list, in the same order.
        ItemListFactory.empty<Int>().addAll(
            arrayOf(
                ResourceIds2.StringIds.loc_text_1788,
                ResourceIds2.StringIds.loc_text_3372,
            ).asList()
        )
    } else {
        // Full set of six labels. Because labelResIds is declared in the body rather than the
        // constructor, it is left out of equals, hashCode, toString and copy.
        ItemListFactory.empty<Int>().addAll(
            arrayOf(
                ResourceIds2.StringIds.loc_text_1788,
                ResourceIds2.StringIds.loc_text_1797,
                ResourceIds2.StringIds.loc_text_3372,
                ResourceIds2.StringIds.loc_jennie_78,
                ResourceIds2.StringIds.loc_text_2873,
                ResourceIds2.StringIds.loc_sinsangcash_01,
            ).asList()
        )
    }
}
