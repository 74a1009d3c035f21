package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import x.ActivityHost
import x.CreationExtras

class ChatOpponentOrderListActivityClosure9(
    private val activityHost: ActivityHost,
) : () -> CreationExtras {
    // No custom extras producer is set, so the activity's default extras are always used.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Always returns the host activity's default creation extras, since no other producer is ever
     * supplied.
     */
    override fun invoke(): CreationExtras {
        return activityHost.defaultViewModelCreationExtras
    }
}
