/*
 * Exposes DomeUploadViewModel.tryUpload as a no-argument callback; each invocation forwards one
 * upload attempt.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class TryUploadAction(private val viewModel: DomeUploadViewModel) : () -> Unit {
    override fun invoke() = viewModel.tryUpload()
}
