/*
 * Gives the CreationExtras for creating a view model, taking them from extrasProducer when it is
 * set and otherwise from the activity's defaults.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
