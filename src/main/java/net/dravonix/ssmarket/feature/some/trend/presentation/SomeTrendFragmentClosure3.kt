package net.dravonix.ssmarket.feature.some.trend.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner
 */
class SomeTrendFragmentClosure3(private val lazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore by { lazy.value.viewModelStore }
