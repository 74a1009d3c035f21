/*
 * Hands the activity's default view-model creation extras to whatever calls it as a plain
 * function.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
