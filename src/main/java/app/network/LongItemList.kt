/*
 * Carries a list of Long items, empty when none is given.
 */
package app.network

data class LongItemList(
    @SerializedName(value = "items")
    val items: List<Long> = emptyList(),
) {
    override fun toString(): String = "fnG(items=$items)"
}
