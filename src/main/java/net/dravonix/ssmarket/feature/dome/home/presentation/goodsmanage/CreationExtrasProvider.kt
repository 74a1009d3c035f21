/*
 * Returns the activity's default view model creation extras. It can be passed as the extras
 * producer wherever a view model is obtained for this activity.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
