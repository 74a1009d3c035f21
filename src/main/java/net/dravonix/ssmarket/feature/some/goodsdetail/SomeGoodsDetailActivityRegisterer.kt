/*
 * Supplies the navigation layer with two entries, one mapping each goods detail screen, general
 * and schoice, to its activity class.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.SomeGoodsDetailActivity
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice.SChoiceGoodsDetailActivity
import app.network.ActivityRegistryEntry

class SomeGoodsDetailActivityRegisterer : ActivityRegisterer() {
    /**
     * Each name starts with a dot and repeats the activity's path below this package, paired with
     * the matching class.
     */
    override fun getActivityRegistryEntries() = listOf(
        ActivityRegistryEntry(
            ".presentation.general.SomeGoodsDetailActivity", SomeGoodsDetailActivity::class.java
        ),
        ActivityRegistryEntry(
            ".presentation.schoice.SChoiceGoodsDetailActivity", SChoiceGoodsDetailActivity::class.java
        ),
    )
}
