/*
 * Holds one color and its size options, with checks that run over every option in the group.
 */
package app.network

internal data class SoldOutOptionGroupModel(
    val colorId: Long,
    val colorName: String,
    val colorImageUrl: String,
    val options: List<SoldOutOptionModel>,
) {
    /**
     * Both checks return true for an empty options list.
     */
    fun isAllSoldOut() = options.all { it.isSoldOut == true }
    fun isAllSelectedOrSoldOut() = options.all { it.isSelected == true || it.isSoldOut == true }
}
