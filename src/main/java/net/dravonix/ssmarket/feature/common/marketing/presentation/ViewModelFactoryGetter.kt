/*
 * Wraps an activity as a no-argument function that returns its default view model provider
 * factory.
 */
package net.dravonix.ssmarket.feature.common.marketing.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
