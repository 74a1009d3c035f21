/*
 * Display model of one goods entry and its options, where checked state lives on each option and
 * is changed only by building new copies.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class GoodsUiModel(
    val ogId: Long,
    val wgIdx: Long,
    val wsIdx: Long,
    val storeName: String,
    val isInactiveStore: Boolean,
    val name: String,
    val price: Double,
    val totalPrice: Double,
    val buyGoodsSumPrice: Double,
    val imageUrl: String,
    val resizeImageUrl: String,
    val optionUiModels: ImmutableList<OptionUiModel>
) {
    /**
     * True when every option is checked; an empty option list also yields true.
     */
    val allOptionsChecked: Boolean get() = optionUiModels.all { it.isChecked }

    data class OptionUiModel(
        val ogiId: Long,
        val name: String,
        val price: Double,
        val orderCount: Long,
        val preOrderCount: Long,
        val inStockCount: Long,
        val refundCount: Long,
        val outOfStockAction: String,
        val stockInfo: String,
        val isChecked: Boolean,
        val enabled: Boolean,
    )

    /**
     * Returns a copy whose options all carry the given checked flag, rewrapped as an immutable
     * list.
     */
    fun withOptionsChecked(checked: Boolean) = copy(
        optionUiModels = optionUiModels.map {
            /**
             * Only differing options are copied: with two of three already checked, checking all
             * copies just the third.
             */
            if (checked != it.isChecked) it.copy(isChecked = checked)
            else it
        }.toImmutableList()
    )
}
