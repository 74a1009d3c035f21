/*
 * Acts as a zero-argument producer of the held activity's default view model factory. The factory
 * is read at call time, not stored.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
