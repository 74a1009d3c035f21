/*
 * Supplies the activity's default ViewModelProvider.Factory on demand; the property is read anew
 * on each invocation rather than captured at construction.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
