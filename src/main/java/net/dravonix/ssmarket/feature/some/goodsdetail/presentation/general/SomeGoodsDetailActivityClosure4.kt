/*
 * Supplies the host's default view model factory, fetching it from the host on each call instead
 * of capturing it once.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import x.ActivityHost
import app.network.ViewModelFactories

class SomeGoodsDetailActivityClosure4(private val host: ActivityHost): () -> ViewModelFactories.DefaultViewModelFactory {
    override fun invoke(): ViewModelFactories.DefaultViewModelFactory {
        return host.getDefaultViewModelProviderFactory()
    }
}
