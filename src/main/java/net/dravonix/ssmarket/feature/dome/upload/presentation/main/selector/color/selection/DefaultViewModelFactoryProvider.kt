/*
 * Function object that reads the activity's default ViewModelProvider.Factory on each call rather
 * than holding one taken at construction.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
