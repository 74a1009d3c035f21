/*
 * Builds a lazy-list key for a favorite result from its keyword's id, so the key follows the id
 * rather than the row's position.
 */
package app.network

class FavoriteKeyMapper :
    (UploadState.SearchColorResult) -> String {
    override fun invoke(item: UploadState.SearchColorResult): String {
        return "favorite_search_result_${item.keyword().id()}"
    }
}
