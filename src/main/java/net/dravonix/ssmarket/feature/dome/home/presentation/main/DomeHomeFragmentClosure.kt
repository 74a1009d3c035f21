/*
 * Supplies the ViewModelStore of a lazily resolved owner. Reading owner.value forces the lazy
 * owner if it is not yet resolved.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DomeHomeFragmentClosure(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
