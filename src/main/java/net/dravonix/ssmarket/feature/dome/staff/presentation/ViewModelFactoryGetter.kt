/*
 * Wraps an activity's default ViewModel factory as a zero-argument function so callers can fetch
 * it when needed.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
