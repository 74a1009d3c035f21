/*
 * Returns the activity's default view-model factory each time it is invoked, through a delegated
 * lambda.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider (
    private val activity: ComponentActivity,
) : (() -> ViewModelProvider.Factory) by { activity.defaultViewModelProviderFactory }
