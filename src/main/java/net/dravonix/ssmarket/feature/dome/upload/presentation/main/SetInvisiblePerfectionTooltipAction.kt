/*
 * Exposes DomeUploadViewModel.setInvisiblePerfectionTooltip as a no-argument callback, forwarding
 * each call unchanged.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

internal class SetInvisiblePerfectionTooltipAction(private val viewModel: DomeUploadViewModel) : () -> Unit {
    override fun invoke() = viewModel.setInvisiblePerfectionTooltip()
}
