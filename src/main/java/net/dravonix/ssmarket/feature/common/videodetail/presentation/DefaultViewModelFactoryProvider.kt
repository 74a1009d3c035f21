/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property on each call
 * instead of capturing it at construction.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
