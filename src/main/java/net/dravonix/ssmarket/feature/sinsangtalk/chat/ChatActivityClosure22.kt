/*
 * Returns the host's default view model factory, read from the host at each invoke.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.ActivityHost
import app.network.ViewModelFactories

class ChatActivityClosure22(private val host: ActivityHost) : () -> ViewModelFactories.Factory {
    override fun invoke(): ViewModelFactories.Factory = host.defaultViewModelProviderFactory
}
