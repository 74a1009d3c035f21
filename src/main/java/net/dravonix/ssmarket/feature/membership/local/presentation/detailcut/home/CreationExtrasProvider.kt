/*
 * Supplies the activity's default view-model creation extras as a no-argument function, read
 * afresh on each invoke.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
