/*
 * Returns the activity's default view model factory on every invoke, for code that takes a factory
 * producer function.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
