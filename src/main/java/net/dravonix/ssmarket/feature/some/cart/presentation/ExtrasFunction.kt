/*
 * Supplies the activity's default ViewModel creation extras through a no-argument function
 * returning Any.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** `activity.defaultViewModelCreationExtras` 를 반환 */
class ExtrasFunction(
    private val activity: ComponentActivity
) : () -> Any {
    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * Reads the property on each call instead of capturing it at construction.
     */
    override fun invoke(): Any = activity.defaultViewModelCreationExtras
}
