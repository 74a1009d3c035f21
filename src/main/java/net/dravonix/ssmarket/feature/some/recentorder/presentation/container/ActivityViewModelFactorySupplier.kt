/*
 * Supplies the activity's default view-model factory through a bound property reference, so each
 * call returns whatever the activity currently holds.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactorySupplier(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> by activity::defaultViewModelProviderFactory
