/*
 * Adapts the management activity's goToChannelTalk into a no-argument callback that UI code can
 * hold as a plain function.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class ChannelTalkAction(private val viewModel: ChinaMembershipManagementActivity) : () -> Unit {
    override fun invoke() = viewModel.goToChannelTalk()
}
