/*
 * Supplies the host's defaultViewModelProviderFactory as a no-argument function; the factory is
 * read from the host on each call and is not captured when this object is built.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import x.ActivityHost
import app.network.ViewModelFactories

class SomeDeliveryAddActivityClosure2(private val host: ActivityHost) : () -> ViewModelFactories.DefaultViewModelFactory {
    override fun invoke(): ViewModelFactories.DefaultViewModelFactory {
        return defaultFactory()
    }

    fun defaultFactory(): ViewModelFactories.DefaultViewModelFactory {
        val factory: ViewModelFactories.DefaultViewModelFactory = host.defaultViewModelProviderFactory
        return factory
    }
}
