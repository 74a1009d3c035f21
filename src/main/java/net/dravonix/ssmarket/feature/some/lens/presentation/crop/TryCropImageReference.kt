package net.dravonix.ssmarket.feature.some.lens.presentation.crop

/**
 * Zero-argument callback that forwards to the activity's saveCroppedImage.
 */
internal class TryCropImageReference(private val activity: SomeLensCropActivity) :
    () -> Unit {
    override fun invoke() {
        activity.saveCroppedImage()
    }
}
