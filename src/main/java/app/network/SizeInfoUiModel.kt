/*
 * Wraps the list of size groups, defaulting to empty.
 */
package app.network

data class SizeInfoUiModel(
    val groups: List<SizeGroupUiModel> = emptyList()
) {
    override fun toString(): String = "cZP(asInterface=$groups)"
}
