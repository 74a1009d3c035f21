/*
 * Supplies the activity's default ViewModel creation extras through a no-argument function,
 * reading the property again on every call.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
  private var extrasFactory: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras {
    return activity.defaultViewModelCreationExtras
  }
}
