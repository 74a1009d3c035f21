/*
 * Supplies an activity's default view-model creation extras through a no-argument function,
 * reading them from the activity on each call.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
    private val fallback: (() -> CreationExtras)? = null
    override fun invoke() = activity.defaultViewModelCreationExtras
}
