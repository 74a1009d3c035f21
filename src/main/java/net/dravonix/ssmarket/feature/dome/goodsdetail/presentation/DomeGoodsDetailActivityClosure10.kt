/*
 * Supplies the host activity's default ViewModelProvider.Factory when called, for lazy view model
 * creation.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DomeGoodsDetailActivityClosure10(private val host: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = host.defaultViewModelProviderFactory
}
