/*
 * Returns the activity's default view-model factory on each call, so it can be passed as a
 * function that produces a factory.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("ClassName")
class ViewModelFactorySupplier(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
