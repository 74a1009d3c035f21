package app.network

/**
 * The trend tab's category row: a category's keywords and the one shown ([item]), whose search
 * the row's button opens. Written from the row's callers; no answer of the trend page fills it
 * yet, so the row stays collapsed.
 */
class CategoryButtonData(
    val items: List<Keyword> = emptyList(),
    val item: Keyword = Keyword(),
) {
    /** A category keyword: the searched [keyword], its log [name] and the shown [label]. */
    data class Keyword(
        val keyword: String = "",
        val name: String = "",
        val label: String = "",
    )
}
