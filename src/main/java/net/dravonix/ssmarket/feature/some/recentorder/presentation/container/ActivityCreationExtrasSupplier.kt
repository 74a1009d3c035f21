/*
 * Supplies the activity's default view-model creation extras through a function reference, giving
 * the current value on each call.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasSupplier(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> by activity::defaultViewModelCreationExtras
