/*
 * Returns the host activity's default view model creation extras when called. The extrasProducer
 * field is never read here.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DomeGoodsDetailActivityClosure9(private val host: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = host.defaultViewModelCreationExtras
}
