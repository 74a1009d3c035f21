/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, serving as the
 * factory producer for view-model lookup.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DomeUploadActivityClosure4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
