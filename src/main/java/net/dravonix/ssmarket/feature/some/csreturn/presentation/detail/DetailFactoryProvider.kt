/*
 * Exposes the activity's default view-model factory as a lazily called supplier, reading the
 * factory from the activity on every invocation.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import androidx.activity.ComponentActivity

class DetailFactoryProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
