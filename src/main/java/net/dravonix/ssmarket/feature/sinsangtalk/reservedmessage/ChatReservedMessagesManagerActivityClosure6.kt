package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage

import x.ActivityHost
import x.CreationExtras

/**
 * Returns the host's default creation extras each time, since no override is set.
 */
class ChatReservedMessagesManagerActivityClosure6(private val host: ActivityHost) : () -> CreationExtras {
    // Captured extras producer; always null, so the host's defaults are used.
    private var extrasOverride: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        return host.defaultViewModelCreationExtras
    }
}
