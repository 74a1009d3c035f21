/*
 * Calls the wrapped owner producer on each invocation and caches nothing itself, so whatever the
 * producer returns is passed straight through.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class SomeRankWholesalesFragmentClosure10(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
