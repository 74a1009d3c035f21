/*
 * Exposes an activity's default ViewModelProvider.Factory as a zero-argument lambda, reading it
 * from the activity each time it is invoked.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
