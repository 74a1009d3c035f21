/*
 * Returns the activity's default view model provider factory each time it is invoked, reading it
 * fresh rather than caching it.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
