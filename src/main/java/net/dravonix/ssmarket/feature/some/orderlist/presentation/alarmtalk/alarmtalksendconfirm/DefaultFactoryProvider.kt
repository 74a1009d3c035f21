/*
 * Returns the activity's default ViewModelProvider factory on each invocation, for use as the
 * factory source of a lazily created view model.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
