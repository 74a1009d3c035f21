/*
 * Returns the activity's default ViewModelProvider factory, reading it from the activity on each
 * invocation.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
