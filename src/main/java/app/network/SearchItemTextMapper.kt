/*
 * Extracts the search text from a recent search entry as a plain string.
 */
package app.network

class SearchItemTextMapper : (RecentSearch) -> String {
    override fun invoke(item: RecentSearch): String {
        return item.searchText()
    }
}
