/*
 * Function object that returns the activity's default ViewModel factory on each invocation, usable
 * wherever a () -> ViewModelProvider.Factory lambda is expected.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture_rate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
