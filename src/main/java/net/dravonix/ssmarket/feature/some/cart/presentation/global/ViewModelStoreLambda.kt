/*
 * Adapts an activity into a no-argument function that yields its ViewModelStore.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store is fetched again on every invocation.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
