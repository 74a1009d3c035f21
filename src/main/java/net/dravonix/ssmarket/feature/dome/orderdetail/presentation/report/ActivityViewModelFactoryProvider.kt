/*
 * Supplies the activity's default view-model factory as a lambda, reading it from the activity on
 * every call.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
