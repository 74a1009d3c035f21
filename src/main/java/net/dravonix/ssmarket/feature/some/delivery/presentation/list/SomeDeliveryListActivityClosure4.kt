/*
 * Supplies the host activity's default ViewModelProvider.Factory as a no-argument function,
 * reading it from the activity each time it is invoked rather than capturing it up front.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private typealias FactoryMethod = () -> ViewModelProvider.Factory

internal class SomeDeliveryListActivityClosure4(
    private val host: ComponentActivity
) : FactoryMethod {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory()
    }

    fun viewModelFactory() = host.defaultViewModelProviderFactory
}
