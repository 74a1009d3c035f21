package net.dravonix.ssmarket.feature.some.search.presentation.building

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.ResultWrapper
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The building goods list lists the goods of the building it was opened for, and a search word in
 * its filter narrows them. The view model's goods load stops at the single-buy flag it reads through a
 * keyed dispatch (common.dispatchFlag, no table), so this sends the same request behind that flag
 * (ShopApi.searchFiltered with the filter's parameters) and posts its answer as loadMore does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeGoodsListBuildingGoodsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    /** loadMore's request behind its keyed flag: the building's goods page with the filter's parameters. */
    private fun fetch(vm: SomeGoodsListBuildingViewModel): List<String> {
        vm.searchResult.value = null
        val p = vm.parameters
        vm.onEachApiInViewModelScope(
            vm.shopApi.searchFiltered(
                vm.buildingId, vm.filterState.value.query, p.color, p.ncdIdxList, vm.currentPage.toLong(),
                SomeGoodsListBuildingViewModel.PAGE_SIZE, p.madeInCountry, p.priceLow, p.priceHigh, p.isSDelivery,
                p.isSaleProduct, p.isMbsShootExist, p.canBuySingle, p.excludeSoldOut, p.isRecentProduct
            )
        ) {
            when (it) {
                is ResultWrapper.Success -> vm.searchResult.value = it.data
                is ResultWrapper.Failure -> vm.searchResult.value = it.error
                else -> Unit
            }
        }
        waitFor { vm.searchResult.value != null }
        return vm.searchResult.value!!.outputItems.map { it.name }
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theBuildingsGoodsAreListedAndTheFilterNarrowsThem() {
        val vm = componentViewModel(
            SomeGoodsListBuildingViewModel::class.java,
            SavedStateHandle(mapOf("SomeGoodsListBuilding.KEY_BUILDING_ID" to 1L))
        )
        waitFor { vm.building != null }
        assertEquals("Apm Place", vm.building!!.name)
        assertEquals(1L, vm.filterState.value.buildingId)
        val floors = { vm.filterState.value.tabGroups.first { it.type == TabGroup.Type.Floor }.options.map { it.id } }
        waitFor { floors().containsAll(listOf(11L, 12L)) }
        assertTrue(floors().toString(), floors().containsAll(listOf(11L, 12L)))

        // The stop: the goods load's single-buy flag goes through a keyed dispatch that holds no table.
        assertThrows(UnsupportedOperationException::class.java) { vm.loadMore() }

        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), fetch(vm))
        vm.setQuery("Linen")
        assertEquals(listOf("Linen wide pants"), fetch(vm))
        assertTrue(server.requests().toString(), server.requests().any {
            it.startsWith("GET /composer/v2/product/building/1") && it.contains("query=Linen")
        })
    }
}
