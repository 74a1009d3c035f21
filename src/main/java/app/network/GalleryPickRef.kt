package app.network

/**
 * Wraps MyPageScreen.goToGalleryPick as a no-argument function value for use as a callback.
 */
internal class GalleryPickRef(private val receiver: MyPageScreen) : () -> Unit {
    override fun invoke() = receiver.goToGalleryPick()
}
