/*
 * Wraps the management view model's write method as a no-argument callback that calls it on
 * demand.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class ViewModelWriteAction(private val viewModel: ChinaMembershipManagementViewModel) : () -> Unit {
    override fun invoke() = viewModel.write()
}
