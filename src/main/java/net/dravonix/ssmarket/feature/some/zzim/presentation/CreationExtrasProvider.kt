/*
 * Wraps a ComponentActivity as a function that returns the activity's default ViewModel creation
 * extras each time it is called.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
