/*
 * Function object returning the host's default view model creation extras, read from the host on
 * each call.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import x.ActivityHost
import x.CreationExtras

class SChoiceGoodsDetailActivityClosure10(
  private val host: ActivityHost,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return host.getDefaultViewModelCreationExtras()
  }

}
