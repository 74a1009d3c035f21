/*
 * Supplies the host activity's default CreationExtras as a no-argument function, reading them from
 * the activity only when it is invoked.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private typealias CompatParametersMethod = () -> CreationExtras

internal class SomeDeliveryListActivityClosure3(
    private val host: ComponentActivity
) : CompatParametersMethod {
    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    fun creationExtras() = host.defaultViewModelCreationExtras
}
