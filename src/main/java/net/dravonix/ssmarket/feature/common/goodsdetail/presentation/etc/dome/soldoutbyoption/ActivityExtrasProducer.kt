/*
 * Hands out the activity's default view-model creation extras as a no-argument function for a
 * view-model lookup.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  private var extrasProducer: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras {
    // Reads the property on each call, not once at construction.
    return activity.defaultViewModelCreationExtras
  }
}
