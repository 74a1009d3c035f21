/*
 * Exposes DomeUploadViewModel.removeSheerOption as a no-argument callback for UI handlers.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class RemoveSheerAction(private val viewModel: DomeUploadViewModel) : () -> Unit {
    override fun invoke() = viewModel.removeSheerOption()
}
