/*
 * Returns the host's default view-model provider factory on each call, reading it from the host
 * rather than holding a copy.
 */
package net.dravonix.ssmarket.view.intro

import x.ActivityHost
import app.network.ViewModelFactories

class IntroNewClosure2(private val host: ActivityHost): ()-> ViewModelFactories.DefaultViewModelFactory {
    override fun invoke(): ViewModelFactories.DefaultViewModelFactory {
        return host.defaultViewModelProviderFactory
    }
}
