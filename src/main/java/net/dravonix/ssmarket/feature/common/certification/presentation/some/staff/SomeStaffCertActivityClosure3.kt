/*
 * Adapts the host's default view-model provider factory to a no-argument function; invoke
 * delegates to defaultFactory(), which returns host.defaultViewModelProviderFactory on each call,
 * so the factory can be passed wherever a supplier is expected.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.staff

import x.ActivityHost
import app.network.ViewModelFactories

class SomeStaffCertActivityClosure3(private val host: ActivityHost) : () ->
ViewModelFactories.DefaultViewModelFactory {

    override fun invoke(): ViewModelFactories.DefaultViewModelFactory = defaultFactory()

    fun defaultFactory(): ViewModelFactories.DefaultViewModelFactory {
        return host.defaultViewModelProviderFactory
    }
}
