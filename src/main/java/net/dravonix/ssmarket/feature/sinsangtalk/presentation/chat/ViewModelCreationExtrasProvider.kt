/*
 * Supplies the activity's default view-model creation extras on each call.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    // 항상 null 이며 사용되지 않는다.
    private val extrasProducer: (() -> Any?)? = null

    override operator fun invoke(): CreationExtras {
        // Read at call time, not cached when constructed.
        return activity.defaultViewModelCreationExtras
    }
}
