/*
 * Returns the activity's default ViewModel factory on each call, in the shape ViewModelLazy
 * expects for its factory producer.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ResearchViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
