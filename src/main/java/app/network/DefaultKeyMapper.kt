/*
 * Builds a lazy-list key for a color item by putting a fixed prefix before the item's string form.
 */
package app.network

class DefaultKeyMapper : (UploadState.ColorItem) -> String {
    override fun invoke(item: UploadState.ColorItem): String {
        return "default_search_result_${item}"
    }
}
