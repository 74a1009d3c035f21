/*
 * Hands out the activity's default ViewModel creation extras each time it is invoked, as a
 * no-argument function for code that takes a lazy CreationExtras producer.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    private var extrasProducer: Function0<*>? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
