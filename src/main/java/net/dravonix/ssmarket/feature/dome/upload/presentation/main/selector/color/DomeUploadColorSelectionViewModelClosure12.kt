/*
 * Function that takes no arguments and does nothing when it is invoked.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

internal object DomeUploadColorSelectionViewModelClosure12 : () -> Unit {
    override fun invoke() {}
}
