/*
 * Supplies the activity's default ViewModel provider factory through a no-argument function
 * returning Any.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation

import androidx.activity.ComponentActivity

/** `activity.defaultViewModelProviderFactory` 를 반환 */
class FactoryFunction(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
