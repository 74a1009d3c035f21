/*
 * Returns the activity's default view-model factory on each call, as a function object for
 * view-model lookups.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
