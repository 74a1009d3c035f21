/*
 * Function object returning the host's default view model provider factory, fetched from the host
 * on each call.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import x.ActivityHost
import app.network.ViewModelFactories

class SChoiceGoodsDetailActivityClosure4(
  private val host: ActivityHost,
) : () -> ViewModelFactories.Factory {
  override fun invoke(): ViewModelFactories.Factory {
    return host.getDefaultViewModelProviderFactory()
  }

}
