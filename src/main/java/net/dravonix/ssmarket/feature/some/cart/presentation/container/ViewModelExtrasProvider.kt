/*
 * Hands a ComponentActivity's default ViewModel CreationExtras to callers as a no-argument
 * function, reading them fresh on every call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private var fallbackProvider: Function0<*>? = null

    override fun invoke(): CreationExtras =
        activity.defaultViewModelCreationExtras
}
