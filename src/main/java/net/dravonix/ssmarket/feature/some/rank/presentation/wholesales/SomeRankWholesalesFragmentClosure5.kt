/*
 * Calls the wrapped owner producer on each invocation and caches nothing itself, so its result
 * passes straight through.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class SomeRankWholesalesFragmentClosure5(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
