package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the activity's default creation extras each time it is invoked; the unused producer
 * field stays null.
 */
class ViewModelExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    // No custom extras producer is supplied, so the activity's defaults are used
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
