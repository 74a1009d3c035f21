package net.dravonix.ssmarket.feature.dome.home.presentation.main

/**
 * Callable wrapper that opens the profile image gallery picker.
 */
internal class DomeHomeFragmentProfileGalleryRef(private val receiver: DomeHomeFragment) : () -> Unit {
    override fun invoke() {
        receiver.goToProfileImageGalleryPick()
    }
}
