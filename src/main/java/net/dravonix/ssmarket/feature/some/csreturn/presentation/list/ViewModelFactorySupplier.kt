/*
 * Reads defaultViewModelProviderFactory from the activity at call time, not at construction;
 * ViewModelFactoryGetter returns the same value.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

class ViewModelFactorySupplier(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
     
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
