/*
 * Wraps a color-item callback as a function object and forwards each item to it unchanged.
 */
package app.network

class ColorClickHandler(
    private val onClick: (UploadState.ColorItem) -> Unit,
) : (UploadState.ColorItem) -> Unit {
    override fun invoke(result: UploadState.ColorItem) {
        onClick(result)
    }
}
