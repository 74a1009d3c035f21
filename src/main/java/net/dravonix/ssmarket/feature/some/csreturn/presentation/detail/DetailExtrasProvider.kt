/*
 * Gives the detail screen the activity's default view-model creation extras, read from the
 * activity on each call, so the result follows the activity's current extras.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DetailExtrasProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    private var extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
