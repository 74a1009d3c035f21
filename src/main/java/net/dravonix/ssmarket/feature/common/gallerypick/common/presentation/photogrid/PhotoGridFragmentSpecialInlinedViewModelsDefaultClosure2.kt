/*
 * Forwards to the given owner producer on every call without caching, so each invoke may yield a
 * different owner.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 3. ViewModelStoreOwner 를 직접 지정해주는 형태
 */
class PhotoGridFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
