/*
 * Wraps the management view model's read method as a no-argument callback that calls it on each
 * invocation.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class ReadViewModelAction(private val viewModel: ChinaMembershipManagementViewModel) : () -> Unit {
    override fun invoke() = viewModel.read()
}
