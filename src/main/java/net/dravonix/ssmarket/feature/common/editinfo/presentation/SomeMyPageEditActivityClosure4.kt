/*
 * Supplies the activity's defaultViewModelCreationExtras as a () -> CreationExtras, reading the
 * property afresh each time invoke runs.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SomeMyPageEditActivityClosure4(private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    return activity.defaultViewModelCreationExtras
  }
}
