/*
 * Supplies the activity's defaultViewModelCreationExtras when invoked, in the () -> CreationExtras
 * shape that view-model lookup takes as its extras producer.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DomeUploadActivityClosure3(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
