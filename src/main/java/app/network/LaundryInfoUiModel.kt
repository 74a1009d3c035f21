/*
 * Wraps the ordered laundry items, with an empty list as the default.
 */
package app.network

data class LaundryInfoUiModel(
    val items: List<LaundryItem> = emptyList()
) {
    override fun toString(): String = "cZG(onTransact=$items)"
}
