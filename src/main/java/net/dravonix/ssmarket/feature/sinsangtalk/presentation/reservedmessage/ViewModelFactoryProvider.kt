/*
 * Returns the activity's default view-model factory on each call, so it can serve as a factory
 * producer function.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory 제공
 */
class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
