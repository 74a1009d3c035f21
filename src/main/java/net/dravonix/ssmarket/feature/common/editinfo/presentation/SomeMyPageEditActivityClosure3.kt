/*
 * Supplies the activity's defaultViewModelProviderFactory as a () -> ViewModelProvider.Factory,
 * reading it at every invoke instead of caching it at construction.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SomeMyPageEditActivityClosure3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
