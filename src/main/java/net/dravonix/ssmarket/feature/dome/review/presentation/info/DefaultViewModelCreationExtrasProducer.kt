/*
 * Supplies an activity's default ViewModel creation extras as a no-argument function, reading them
 * from the activity at each call.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtrasProducer(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
