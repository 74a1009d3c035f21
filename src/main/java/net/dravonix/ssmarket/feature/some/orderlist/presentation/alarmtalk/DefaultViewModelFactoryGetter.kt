/*
 * Supplier that returns the activity's default ViewModelProvider.Factory, read from the activity
 * each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
