package app.network

/**
 * A category chosen before on the upload screen: its code and its path of names, shown as one
 * chip of the history row (CategoryHistoryList). Written from its callers.
 */
data class CategoryHistoryItem(
    val code: Long,
    val categoryNames: List<String>,
) {
    /** The category this entry names, to select it again. */
    fun toCategoryNode(): CategoryNode = CategoryNode(code, categoryNames.lastOrNull().orEmpty())
}
