/*
 * Supplies the activity's default view model creation extras as a () -> CreationExtras function,
 * reading the property again on each call.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  private var extrasProducer: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras {
    return activity.defaultViewModelCreationExtras
  }
}
