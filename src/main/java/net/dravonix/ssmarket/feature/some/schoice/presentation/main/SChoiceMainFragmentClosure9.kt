/*
 * Exposes the ViewModelStore of a lazily resolved owner as a function. Reading the Lazy on each
 * invoke resolves the owner once and returns the cached owner after that.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SChoiceMainFragmentClosure9(private val viewModelStoreOwnerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = getViewModelStore()

    fun getViewModelStore(): ViewModelStore =
        viewModelStoreOwnerLazy.value.viewModelStore

}
