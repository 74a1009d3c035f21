/*
 * Function object returning the ViewModelStore of a lazily resolved owner. The first invoke forces
 * the Lazy, and later calls reuse that owner.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SChoiceMainFragmentClosure5(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = getStore()
    fun getStore() = viewModelLazy.value.viewModelStore
}
