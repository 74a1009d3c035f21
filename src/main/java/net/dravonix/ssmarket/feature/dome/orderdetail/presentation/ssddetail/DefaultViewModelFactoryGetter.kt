/*
 * Wraps an activity as a function that returns its default view-model factory, read from the
 * activity on each call.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
