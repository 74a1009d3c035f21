/*
 * Supplies CreationExtras on demand by asking the host for its default view-model creation extras.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import x.ActivityHost
import x.CreationExtras

// ActivityHost에서 기본 CreationExtras 제공
class SinsangCashTransferRequestActivityClosure7(
        private val activityHost: ActivityHost
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * invoke only delegates to creationExtras, so both return the host's defaults, fetched fresh
     * on every call with nothing cached.
     */
    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    fun creationExtras(): CreationExtras {
        return activityHost.getDefaultViewModelCreationExtras()
    }
}
