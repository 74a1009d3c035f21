/*
 * An ApiResponse2 carrying upload targets and names, both empty by default; toString prints both
 * lists.
 */
package app.network

data class SearchFilters2(
    val targets: List<UploadTargetList.UploadTarget> = emptyList(),
    val names: List<String> = emptyList()
) : ApiResponse2() {
    override fun toString(): String =
        "csA(RemoteActionCompatParcelizer=$targets, asBinder=$names)"
}
