/*
 * Adapts a keyword callback so it accepts a search color result, passing on only that result's
 * keyword.
 */
package app.network

class ColorSelectHandler(
    private val onSelect: (UploadState.Keyword) -> Unit,
) : (UploadState.SearchColorResult) -> Unit {
    override fun invoke(item: UploadState.SearchColorResult) {
        onSelect(item.keyword())
    }
}
