/*
 * Supplies creation extras taken from the owner held by the lazy, and reads lazy.value only when
 * invoked.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SomeHomeDomePickSubFragmentClosure2(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * An owner that lacks a default factory yields CreationExtras.Empty instead of failing.
     */
    override fun invoke(): CreationExtras =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
