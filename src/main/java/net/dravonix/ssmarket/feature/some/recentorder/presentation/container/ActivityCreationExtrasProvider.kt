/*
 * Wraps the activity's default view-model creation extras in a function bound to that activity,
 * read at each invoke rather than once.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> by activity::defaultViewModelCreationExtras
