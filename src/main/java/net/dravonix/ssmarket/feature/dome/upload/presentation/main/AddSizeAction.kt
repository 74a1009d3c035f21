/*
 * Exposes DomeUploadViewModel.addSize as a (String) -> Unit callback, passing each string on
 * unchanged.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class AddSizeAction(private val viewModel: DomeUploadViewModel) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.addSize(p1)
}
