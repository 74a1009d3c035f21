/*
 * Supplies the activity's default view model creation extras as a plain function, reading them
 * from the activity each time it is invoked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private var creationExtrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
