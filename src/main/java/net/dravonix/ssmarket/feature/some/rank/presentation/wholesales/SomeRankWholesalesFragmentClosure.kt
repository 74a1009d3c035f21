/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is looked up only when a
 * store is first requested.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class SomeRankWholesalesFragmentClosure(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
