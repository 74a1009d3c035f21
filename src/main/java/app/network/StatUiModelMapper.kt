package app.network

import app.network.StatUiModel.SelectedOrder

object StatUiModelMapper {
    @JvmStatic
    fun map(stat: Stat, list: List<Stat>): StatUiModel {
        val id = stat.id
        val name = stat.name
        // Gives "prefix amountunit", with a space only after a non-empty prefix.
        val value = "${if (stat.prefix.isNotEmpty()) "${stat.prefix} " else ""}${stat.amount}${stat.unit}"
        // An amount of -1 marks the stat disabled; it still appears in value.
        val disabled = stat.amount == -1
        val index = list.findIndex(SameIdPredicate(stat))
        // Only the first three positions get an order; a missing id or later index maps to NONE.
        val selectedOrder = when (index) {
            0 -> SelectedOrder.FIRST
            1 -> SelectedOrder.SECOND
            2 -> SelectedOrder.THIRD
            else -> SelectedOrder.NONE
        }
        return StatUiModel(id, name, value, disabled, selectedOrder)
    }
}
