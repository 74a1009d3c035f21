/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * invocation.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
