/*
 * Hands out the activity's view-model store through a function bound to that activity when
 * constructed.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreFetcher(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> by activity::viewModelStore
