/*
 * Supplies the host's view-model store each time it is invoked, as a provider for view-model
 * lookup.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import x.ActivityHost
import x.ViewModelStoreHolder

class ChatReservedMessagesManagerActivityClosure3(private val host: ActivityHost) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        return host.viewModelStore
    }
}
