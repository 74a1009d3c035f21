/*
 * Wraps the management view model's IconCompatParcelizer method as a no-argument function value
 * that can be passed as a callback.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class IconCompatParcelizerAction(private val viewModel: ChinaMembershipManagementViewModel) : () -> Unit {
    override fun invoke() = viewModel.IconCompatParcelizer()
}
