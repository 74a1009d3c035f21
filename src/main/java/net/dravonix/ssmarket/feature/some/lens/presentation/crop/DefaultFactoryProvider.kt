/*
 * Returns the activity's default ViewModel factory when invoked, so the lookup happens at call
 * time rather than at construction.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
