/*
 * Returns the activity's default view-model creation extras on each call, as a function object for
 * code that expects a CreationExtras producer.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
