/*
 * Passes each description string unchanged to DomeUploadViewModel.updateDescription as a (String)
 * -> Unit callback.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class UpdateDescriptionAction(private val viewModel: DomeUploadViewModel) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.updateDescription(p1)
}
