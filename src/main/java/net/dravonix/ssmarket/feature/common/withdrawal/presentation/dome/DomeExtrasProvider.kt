/*
 * Supplies the activity's default CreationExtras whenever it is invoked, for creating a ViewModel
 * on demand.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DomeExtrasProvider(
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  private var extrasFactory: (() -> CreationExtras)? = null

  override operator fun invoke(): CreationExtras {
    // The extras are read from the activity on every call and are not stored.
    val base = activity.defaultViewModelCreationExtras
    return base
  }
}
