/*
 * Wraps a ViewModelStoreOwner supplier as a function object. Each invoke calls the supplier again,
 * so nothing is cached here.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.lifecycle.ViewModelStoreOwner

class SChoiceMainFragmentClosure10(private val provider : () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = storeOwner()
    fun storeOwner() = provider.invoke()
}
