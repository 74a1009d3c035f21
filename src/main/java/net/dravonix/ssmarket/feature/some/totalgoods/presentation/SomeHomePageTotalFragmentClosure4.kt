/*
 * Returns the ViewModelStore of a lazily resolved owner; the Lazy is resolved on the first call.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeHomePageTotalFragmentClosure4(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
