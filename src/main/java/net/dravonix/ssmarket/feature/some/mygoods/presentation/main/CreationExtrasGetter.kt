/*
 * Supplies the activity's default view model creation extras on each call, reading them from the
 * activity when invoked instead of capturing them once.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
