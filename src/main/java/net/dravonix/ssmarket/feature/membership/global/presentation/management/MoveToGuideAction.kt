/*
 * Turns the activity's moveToGuide call into a () -> Unit callback that calls it on every
 * invocation.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class MoveToGuideAction(private val viewModel: ChinaMembershipManagementActivity) : () -> Unit {
    override fun invoke() = viewModel.moveToGuide()
}
