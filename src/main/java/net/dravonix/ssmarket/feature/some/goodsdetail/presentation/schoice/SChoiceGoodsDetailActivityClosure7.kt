/*
 * Function object returning the host's view model store, fetched from the host on every
 * invocation.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import x.ActivityHost
import x.ViewModelStoreHolder

class SChoiceGoodsDetailActivityClosure7(
  private val host: ActivityHost,
) : () -> ViewModelStoreHolder {
  override fun invoke(): ViewModelStoreHolder {
    return host.getViewModelStore()
  }

}
