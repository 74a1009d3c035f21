/*
 * Adapts the view model's asBinder method into an (Int) -> Unit callback that passes the received
 * integer through unchanged as its argument.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class ViewModelAsBinderAction(private val viewModel: ChinaMembershipManagementViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.asBinder(index)
}
