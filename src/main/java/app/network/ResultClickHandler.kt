/*
 * Forwards each clicked color item straight to the click callback, unchanged.
 */
package app.network

class ResultClickHandler(
    private val onClick: (UploadState.ColorItem) -> Unit,
) : (UploadState.ColorItem) -> Unit {
    override fun invoke(item: UploadState.ColorItem) {
        onClick(item)
    }
}
