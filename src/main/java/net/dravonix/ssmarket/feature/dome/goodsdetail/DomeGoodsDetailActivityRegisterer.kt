/*
 * Registers the two goods-detail screens with the navigation layer by returning route-to-class
 * entries. Each route is a dot-prefixed path matching the activity's subpackage and class name
 * under this package.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailActivity
import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity
import app.network.ActivityRegistryEntry

class DomeGoodsDetailActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // A fresh list is built on every call. Moving or renaming either activity needs its route
        // string edited by hand, since no route is derived from the class.
        return listOf(
            ActivityRegistryEntry(
                route = ".presentation.DomeGoodsDetailActivity",
                activityClass = DomeGoodsDetailActivity::class.java
            ),
            ActivityRegistryEntry(
                route = ".presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity",
                activityClass = DomeGoodDetailSoldOutByOptionActivity::class.java
            )
        )
    }
}
