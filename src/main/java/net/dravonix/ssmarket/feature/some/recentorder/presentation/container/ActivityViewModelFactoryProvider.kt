/*
 * Exposes the activity's default view-model provider factory as a no-argument function, reading
 * the property fresh on each call.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> by activity::defaultViewModelProviderFactory
