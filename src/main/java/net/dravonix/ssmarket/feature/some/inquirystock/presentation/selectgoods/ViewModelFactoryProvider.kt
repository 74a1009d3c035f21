/*
 * Lambda-shaped provider returning the activity's default ViewModelProvider.Factory, read each
 * time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
