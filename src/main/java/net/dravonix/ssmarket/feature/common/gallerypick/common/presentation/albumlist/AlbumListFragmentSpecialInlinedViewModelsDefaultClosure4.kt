/*
 * Supplies the CreationExtras used when creating a ViewModel, trying three sources in order: the
 * caller's extrasProducer, then the owner's default extras, then CreationExtras.Empty.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class AlbumListFragmentSpecialInlinedViewModelsDefaultClosure4(val extrasProducer: (() -> CreationExtras?)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner
        val factory: HasDefaultViewModelProviderFactory?
        extrasProducer?.invoke()?.let { return it }
        owner = ownerDelegate.value
        factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
