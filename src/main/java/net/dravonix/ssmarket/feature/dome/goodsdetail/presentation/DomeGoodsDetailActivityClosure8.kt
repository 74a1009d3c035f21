/*
 * Returns the host activity's ViewModelStore each time it is called.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DomeGoodsDetailActivityClosure8(private val host: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = host.viewModelStore
}
