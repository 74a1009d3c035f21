/*
 * Wraps the activity's default view-model creation extras as a zero-argument function that reads
 * the property on every call.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
