/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the lazy on first access.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
