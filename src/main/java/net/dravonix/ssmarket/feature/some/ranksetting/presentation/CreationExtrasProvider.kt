/*
 * A function object that returns the given activity's default ViewModel creation extras. The
 * extras are read from the activity on each call, not captured at construction.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

    class CreationExtrasProvider(
        private val activity: ComponentActivity,
    ) : () -> CreationExtras {
        private var creationExtrasOverride: (() -> CreationExtras)? = null
        override fun invoke(): CreationExtras {
            return activity.defaultViewModelCreationExtras
        }
    }
