/*
 * Supplies the activity's ViewModelStore as a () -> ViewModelStore, reading the property at each
 * invoke rather than at construction.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SomeMyPageEditActivityClosure(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
