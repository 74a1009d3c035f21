/*
 * Gives the activity's default ViewModelProvider.Factory as a no-argument function, read from the
 * activity only when invoked and not at construction.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.write

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
