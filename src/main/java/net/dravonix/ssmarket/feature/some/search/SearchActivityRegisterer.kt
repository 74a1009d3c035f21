/*
 * Maps string keys to activity classes for this search feature so that the shared navigation
 * registry can look up each screen by name. Each ActivityRegistryEntry pairs one key with one
 * Class object. The registerer only returns this list and starts nothing itself.
 */
package net.dravonix.ssmarket.feature.some.search

import app.network.ActivityRegistryEntry
import app.network.GoodsListBuildingActivity
import app.network.GoodsListSearchCategoryActivity
import app.network.SomeGoodsListCategoryActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity
import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity

/**
 * Subclass of the core ActivityRegisterer. Its only member is the entry list below.
 */
class SearchActivityRegisterer : ActivityRegisterer() {

    /**
     * A new list is built on each call. The key string is the lookup name and need not equal the
     * class's own name: the category, building and category-search keys point into this feature's
     * package, but they map to classes imported from app.network.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity",
            SomeSearchMainActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity",
            SomeIntegratedSearchInputActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity",
            SomeIntegratedSearchResultActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.search.presentation.category.SomeGoodsListCategoryActivity",
            SomeGoodsListCategoryActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingActivity",
            GoodsListBuildingActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryActivity",
            GoodsListSearchCategoryActivity::class.java
        ),
    )


}
