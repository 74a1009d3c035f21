/*
 * Wraps an owner-producing function as a function object; each call runs ownerProducer anew, so
 * nothing is cached here.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner produced by [ownerProducer].
 */
class SomeRecommendStoreFragmentClosure5(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    fun owner(): ViewModelStoreOwner {
        return ownerProducer()
    }

    override fun invoke(): ViewModelStoreOwner {
        return owner()
    }
}
