/*
 * Hands out the activity's default view model factory, read fresh on each call instead of when
 * this object is built.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
