package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for ViewModel construction and is read only when the ViewModel is
 * created.
 */
class CreationExtrasGetter(private val activity: ComponentActivity,) : () -> CreationExtras {

    // Never set; the activity's default extras are always used
    private val extrasProducer: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras =
        activity.defaultViewModelCreationExtras
}
