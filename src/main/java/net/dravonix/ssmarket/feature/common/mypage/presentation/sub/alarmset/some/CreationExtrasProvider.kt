/*
 * Supplies the activity's default ViewModel creation extras each time it is invoked.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// activity.getDefaultViewModelCreationExtras()
class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * Reads the property on every call instead of capturing it at construction.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
