/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for code that
 * takes the factory as a lambda.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// activity.getDefaultViewModelProviderFactory()
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
