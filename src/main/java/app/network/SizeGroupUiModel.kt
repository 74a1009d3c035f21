/*
 * Holds one named size group with its options, both defaulting to empty.
 */
package app.network

data class SizeGroupUiModel(
    val name: String = "",
    val options: List<SizeOptionUiModel> = emptyList(),
) {
    override fun toString(): String = "cZN(RemoteActionCompatParcelizer=$name, asBinder=$options)"
}
