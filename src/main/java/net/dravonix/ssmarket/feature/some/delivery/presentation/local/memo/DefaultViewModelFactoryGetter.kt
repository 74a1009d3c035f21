/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for code that
 * expects a factory-producing lambda.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
