/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so view models can be
 * created lazily.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
