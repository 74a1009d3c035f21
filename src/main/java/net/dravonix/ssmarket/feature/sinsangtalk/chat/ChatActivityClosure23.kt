/*
 * Returns the host's view model store, read from the host at each invoke.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import x.ActivityHost
import x.ViewModelStoreHolder

class ChatActivityClosure23(private val host: ActivityHost) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder = host.viewModelStore
}
