package net.dravonix.ssmarket.feature.some.trend.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by the wrapped function
 */
class SomeTrendFragmentClosure(private val provider: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> by provider
