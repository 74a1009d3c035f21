package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the producer and casts its result to a store owner; a null or other result throws.
 */
class SomeRankPeriodFragmentClosure3(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
