/*
 * Chooses the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when it offers one, otherwise the fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class SomeRankWholesalesFragmentClosure9(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            val defaultFactory = storeOwner.defaultViewModelProviderFactory
            // A non-null default from the owner wins, while a null one falls through as if the
            // owner had none.
            if (defaultFactory != null) {
                return defaultFactory
            }
        }


        // Reached for owners that lack HasDefaultViewModelProviderFactory or that return null.
        return fragment.defaultViewModelProviderFactory
    }
}
