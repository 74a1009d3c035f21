package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import x.ActivityHost
import x.CreationExtras

class SomeDeliveryAddActivityClosure3(private val host: ActivityHost) : () -> CreationExtras {
    // No separate extras producer is supplied; the host's defaults are used.
    private val placeholder: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        return defaultExtras()
    }

    /**
     * Reads the host's default creation extras on each call; the unused placeholder field plays no
     * part.
     */
    fun defaultExtras(): CreationExtras {
        val extras: CreationExtras = host.defaultViewModelCreationExtras
        return extras
    }
}
