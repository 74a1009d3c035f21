/*
 * Exposes the activity's view-model store as a no-argument function, for view-model lookups scoped
 * to that activity.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewStoreProducer(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Returned anew per call.
    return activity.viewModelStore
  }
}
