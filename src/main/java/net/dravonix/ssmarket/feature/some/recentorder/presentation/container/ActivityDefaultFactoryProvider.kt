/*
 * Wraps the activity's default view-model factory as a function; each invoke reads the property
 * then, not when the wrapper is built.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> by activity::defaultViewModelProviderFactory
