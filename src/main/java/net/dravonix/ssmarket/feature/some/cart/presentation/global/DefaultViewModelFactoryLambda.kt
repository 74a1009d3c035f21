/*
 * Adapts an activity into a no-argument function that yields its default ViewModel factory.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the activity on each call and is not cached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
