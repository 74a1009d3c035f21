/*
 * Holds one stat's display fields and which selection slot, if any, it occupies.
 */
package app.network

data class StatUiModel(
    val id: Long,
    val name: String,
    val value: String,
    val disabled: Boolean,
    val selectedOrder: SelectedOrder
) {
    enum class SelectedOrder {
        NONE, FIRST, SECOND, THIRD;
    }
}
