/*
 * Registers this feature's goods-detail screens with the navigation layer by subclassing
 * ActivityRegisterer and returning a list that pairs string keys with activity classes.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail

import app.network.ActivityRegistryEntry
import app.network.GoodsDetailInfoActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailActivity
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity

/**
 * Holds no state and overrides only getActivityRegistryEntries, so every call builds a new list of
 * five entries in the same fixed order.
 */
class SomeGoodsDetailActivityRegisterer : ActivityRegisterer() {
  // Maps each activity's fully qualified name to its class for navigation lookup.
  override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
    // Each key is a plain string that the compiler never checks against the class beside it, so
    // moving or renaming an activity needs its string edited by hand.
    return listOf(
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity",
        SomeGoodsDetailActivity::class.java,
      ),
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity",
        SChoiceGoodsDetailActivity::class.java,
      ),
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoActivity",
        GoodsDetailInfoActivity::class.java,
      ),
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailActivity",
        DomeGoodsDetailActivity::class.java,
      ),
      ActivityRegistryEntry(
        "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity",
        DomeGoodDetailSoldOutByOptionActivity::class.java,
      ),
    )
  }
}
