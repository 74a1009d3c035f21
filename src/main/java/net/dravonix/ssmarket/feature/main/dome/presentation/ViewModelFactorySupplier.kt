/*
 * Returns the activity's default ViewModelProvider factory on each invocation, read from the
 * activity at call time.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
