/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models created through it are
 * kept in that owner's store.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SomeHomeDomePickSubFragmentClosure4(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
