/*
 * Wraps an activity as a no-argument function that returns its default view model creation extras.
 */
package net.dravonix.ssmarket.feature.common.marketing.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
