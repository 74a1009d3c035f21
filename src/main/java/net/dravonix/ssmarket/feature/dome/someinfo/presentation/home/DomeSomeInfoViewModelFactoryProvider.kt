/*
 * Supplies the activity's default view model factory when invoked, read at call time rather than
 * when this object is built.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DomeSomeInfoViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
