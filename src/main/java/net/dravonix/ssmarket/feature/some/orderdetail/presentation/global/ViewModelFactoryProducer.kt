/*
 * Supplies the activity's default view-model factory each time it is invoked, as a function
 * returning ViewModelProvider.Factory.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity):() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
