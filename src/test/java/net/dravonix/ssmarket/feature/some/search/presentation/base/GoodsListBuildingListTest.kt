package net.dravonix.ssmarket.feature.some.search.presentation.base

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.GoodsListBuildingActivity
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.StoreItem2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.search.presentation.base.adapter.SomeSEGoodsRecyclerAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.RecyclerItem

/**
 * The building goods list (GoodsListBuildingActivity) shows the building's goods in its grid. The
 * screen stops when it is made (its log screen name is decoded from an empty table), and its view model's
 * goods load stops at a keyed flag; so this sends loadMore's request behind the flag and hands the answer
 * to the screen's goods grid (SomeSEGoodsRecyclerAdapter) as the screen's result observer does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GoodsListBuildingListTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** loadMore's request behind its keyed flag, its answer posted to searchResult as loadMore does. */
    private fun fetch(vm: SomeGoodsListBuildingViewModel): ResultGetSearch {
        vm.searchResult.value = null
        val p = vm.parameters
        vm.onEachApiInViewModelScope(
            vm.shopApi.searchFiltered(
                vm.buildingId, vm.filterState.value.query, p.color, p.ncdIdxList, vm.currentPage.toLong(),
                SomeGoodsListBuildingViewModel.PAGE_SIZE, p.madeInCountry, p.priceLow, p.priceHigh, p.isSDelivery,
                p.isSaleProduct, p.isMbsShootExist, p.canBuySingle, p.excludeSoldOut, p.isRecentProduct
            )
        ) {
            if (it is ResultWrapper.Success) vm.searchResult.value = it.data
        }
        waitFor { vm.searchResult.value != null }
        return vm.searchResult.value!!
    }

    @Test
    fun theBuildingsGoodsFillTheGrid() {
        // The stop: making the screen decodes its log screen name from an empty table.
        assertThrows(Throwable::class.java) { GoodsListBuildingActivity() }

        val vm = componentViewModel(
            SomeGoodsListBuildingViewModel::class.java,
            SavedStateHandle(mapOf("SomeGoodsListBuilding.KEY_BUILDING_ID" to 1L))
        )
        val listener = object : RecyclerListener {
            override fun onViewClick(
                viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?
            ) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeSEGoodsRecyclerAdapter(vm, RuntimeEnvironment.getApplication(), null, listener)

        val result = fetch(vm)
        ResultGetSearch.prepare(result, adapter.getLastGoodsIndex())
        adapter.setDataOfItems(result, vm.brandGroups, !vm.filterState.value.query.isNullOrEmpty())

        val goods = adapter.dataOfItems.filter { it.type == 609 }.map { (it.obj as StoreItem2).name }
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), goods)
        assertEquals(2, adapter.goodsCount)
        assertEquals(2, adapter.getLastGoodsIndex())
    }
}
