/*
 * Builds a StatUiModel from a Stat and a list of selected Stats, deriving the display text, the
 * disabled flag and the slot.
 */
package app.network

import app.network.StatUiModel.SelectedOrder

object StatUiModelMapper {
    @JvmStatic
    fun map(stat: Stat, list: List<Stat>): StatUiModel {
        val id = stat.id
        val name = stat.title
        val value = "${if (stat.label.isNotEmpty()) "${stat.label} " else ""}${stat.value}${stat.unit}"
        val disabled = stat.value == -1L
        val index = list.indexOfFirst(SameIdPredicate(stat))
        // Positions 0 to 2 map to FIRST through THIRD. No match (-1) or any later position gives
        // NONE.
        val selectedOrder = when (index) {
            0 -> SelectedOrder.FIRST
            1 -> SelectedOrder.SECOND
            2 -> SelectedOrder.THIRD
            else -> SelectedOrder.NONE
        }
        return StatUiModel(id, name, value, disabled, selectedOrder)
    }
}
