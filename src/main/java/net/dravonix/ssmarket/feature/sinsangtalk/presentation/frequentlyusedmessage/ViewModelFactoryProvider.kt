/*
 * Lambda-shaped provider that returns the wrapped activity's default ViewModelProvider.Factory,
 * read from the activity on each call.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
