/*
 * Exposes DomeUploadViewModel.deleteStyle as a no-argument callback for UI handlers.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class DeleteStyleAction(private val viewModel: DomeUploadViewModel) : () -> Unit {
    override fun invoke() = viewModel.deleteStyle()
}
