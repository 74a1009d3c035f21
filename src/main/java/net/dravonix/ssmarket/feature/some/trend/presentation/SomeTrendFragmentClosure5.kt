package net.dravonix.ssmarket.feature.some.trend.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the owner's default creation extras, or empty extras
 */
class SomeTrendFragmentClosure5(private val lazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras by { (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
