/*
 * Reads the view model store from the lazily resolved owner. The first call triggers owner
 * resolution, and later calls reuse that same owner.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreAccessLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
