/*
 * Reads the view model store from a lazily resolved owner, so the owner is produced only when
 * first needed.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeRankPeriodFragmentClosure8(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
