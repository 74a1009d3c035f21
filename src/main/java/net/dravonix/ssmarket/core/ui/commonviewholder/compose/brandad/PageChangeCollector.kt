/*
 * For each page index emitted by the pager flow, it picks the matching store and reports it with
 * its tab index to onUpdateTab.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import app.network.ResultBrandGroups
import app.network.StoreList2
import app.network.TextWindow
import kotlinx.coroutines.flow.FlowCollector

internal class PageChangeCollector(private val pageData: TextWindow, private val onUpdateTab: Function2<Int, StoreList2.Store, Unit>, private val brandAd: ResultBrandGroups.BrandGroup) : FlowCollector<Int> {

override suspend fun emit(value: Int) {
        val tab = pageData.remainderOf(value)
        // The value from remainderOf must be a valid position in brandAd.stores(). The same value
        // is also the index passed on.
        val item = brandAd.stores().get(tab)
        onUpdateTab.invoke(tab, item)
    }
}
