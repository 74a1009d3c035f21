/*
 * Supplies this feature's activity registry as five entries, each pairing a relative name string
 * with the activity class it stands for.
 */
package net.dravonix.ssmarket.feature.some.mygoods

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageActivity
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListActivity
import app.network.ActivityRegistryEntry
import x.SomeMyGoodsAddActivity
import x.SomeMyGoodsCopyActivity
import x.SomeMyGoodsMoveActivity

class SomeMyGoodsActivityRegisterer : ActivityRegisterer() {
    /**
     * Builds a new list on each call. Each key starts with a dot and follows a path under
     * presentation. The three folderselect keys map to the add, copy and move activities.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> =
        listOf(
            ActivityRegistryEntry(
                ".presentation.main.SomeMyGoodsListActivity",
                SomeMyGoodsListActivity::class.java,
            ),
            ActivityRegistryEntry(
                ".presentation.foldermanage.SomeMyGoodsFolderManageActivity",
                SomeMyGoodsFolderManageActivity::class.java,
            ),
            ActivityRegistryEntry(
                ".presentation.folderselect.SomeMyGoodsAddActivity",
                SomeMyGoodsAddActivity::class.java,
            ),
            ActivityRegistryEntry(
                ".presentation.folderselect.SomeMyGoodsCopyActivity",
                SomeMyGoodsCopyActivity::class.java,
            ),
            ActivityRegistryEntry(
                ".presentation.folderselect.SomeMyGoodsMoveActivity",
                SomeMyGoodsMoveActivity::class.java,
            ),
        )
}
