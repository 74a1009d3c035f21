/*
 * Returns the activity's default view model creation extras each time it is called, so it can
 * serve as a lazy extras source for view model lookup.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
  private var extrasOverride: Function0<CreationExtras>? = null

  /**
   * The extras are read from the activity on every call, never cached.
   */
  override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
