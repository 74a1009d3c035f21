/*
 * Zero-argument function object that returns whatever ViewModelStoreOwner the wrapped
 * ownerProducer yields, calling the producer again on every invocation.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AlbumListFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
