/*
 * Supplies the activity's ViewModelStore through a no-argument function returning Any, read at
 * each call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation

import androidx.activity.ComponentActivity

/** `activity.viewModelStore` 를 반환 */
class StoreFunction(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any = activity.viewModelStore
}
