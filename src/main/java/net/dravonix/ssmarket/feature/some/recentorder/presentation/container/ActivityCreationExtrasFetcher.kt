/*
 * Exposes the activity's default view-model creation extras as a no-argument function, reading the
 * property again on every call.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasFetcher(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> by activity::defaultViewModelCreationExtras
