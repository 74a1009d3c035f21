/*
 * Pairs fully qualified activity name strings with concrete activity classes and supplies them to
 * the navigation layer through the ActivityRegisterer override.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore

import app.network.ActivityRegistryEntry
import app.network.SomeZzimStoreListActivity
import app.network.ZzimStoreGoodsListActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

internal class SomeZzimByStoreActivityRegisterer : ActivityRegisterer() {
    /**
     * Builds a new two-entry list on each call; each string is kept as written and paired with a
     * class whose own name may differ from it.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.SomeZzimStoreListActivity",
            SomeZzimStoreListActivity::class.java,
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreActivity",
            ZzimStoreGoodsListActivity::class.java,
        )
    )
}
