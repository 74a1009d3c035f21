/*
 * Hands out the activity's default ViewModel factory as a no-argument function that reads the
 * property at each call.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import androidx.activity.ComponentActivity

// Supplies the activity's default ViewModelProvider.Factory
class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<Any> {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
