package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import x.ActivityHost
import x.ViewModelFactories

private typealias CompatParametersMethod = () -> ViewModelFactories.Factory

/**
 * Supplies the host's default view model factory on each call, reading it from the host rather
 * than storing a copy here.
 */
internal class SomeDeliveryListActivityClosure4(
    private val host: ActivityHost
) : CompatParametersMethod {
    override fun invoke(): ViewModelFactories.Factory {
        return viewModelFactory()
    }

    fun viewModelFactory() = host.defaultViewModelProviderFactory
}
