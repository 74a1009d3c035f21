/*
 * Supplies the activity's default view-model factory as a no-argument function, so a view-model
 * lookup can obtain it lazily.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Read fresh on every invocation.
    return activity.defaultViewModelProviderFactory
  }
}
