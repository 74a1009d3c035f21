/*
 * Returns the activity's default view model provider factory on each call, so it can be passed
 * where a factory-producing function is expected.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
