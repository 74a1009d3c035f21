/*
 * Returns the activity's defaultViewModelProviderFactory on each call; it behaves the same as
 * DefaultViewModelFactoryProvider and ViewModelFactorySupplier.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

class ViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
     
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
