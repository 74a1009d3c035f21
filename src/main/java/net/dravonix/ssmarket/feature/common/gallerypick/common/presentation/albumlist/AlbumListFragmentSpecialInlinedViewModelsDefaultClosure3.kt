/*
 * Supplies the ViewModelStore of a lazily resolved owner; reading ownerDelegate.value resolves the
 * Lazy on the first invocation, and later calls reuse that same owner.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AlbumListFragmentSpecialInlinedViewModelsDefaultClosure3(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
