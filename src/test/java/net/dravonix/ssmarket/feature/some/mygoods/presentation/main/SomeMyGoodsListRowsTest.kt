package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.AdapterItemList
import x.GoodsItem3
import x.GoodsItem4
import x.RecyclerItem

/**
 * Job 31, behind the list screen's onCreate stop (CoreBaseActivity.subscribeFireWallEvent): the first
 * page of the buyer's goods, loaded as the screen's fetch loads it, becomes the list's store and goods
 * rows in the screen's adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMyGoodsListRowsTest {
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

    @Test
    fun theFirstPageBecomesStoreAndGoodsRows() {
        val vm = componentViewModel(SomeMyGoodsListViewModel::class.java)
        val p = vm.parameters
        vm.viewModelScope.launch {
            vm.repository.getMyGoods(vm.pageIndex, vm.filterState.value.query, null, p.isSChoice, p.isSDelivery,
                p.hasOrdered, p.ncdIdxList, p.building, p.color, p.priceLow, p.priceHigh, p.madeInCountry,
                p.rangeYearMonthStart, p.rangeYearMonthEnd).onEach(ListStateCollector(vm)).collect()
        }
        val until = System.currentTimeMillis() + 10_000
        while (vm.listState.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeMyGoodsListRecyclerAdapter(vm, RuntimeEnvironment.getApplication(), AdapterItemList(), null, clicks)
        adapter.setDataOfItems(vm.listState.value!!, false)

        val goods = adapter.dataOfItems.mapNotNull { it.obj as? GoodsItem4 }
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt", "Leather belt"), goods.map { it.title })
        assertEquals(listOf(3001L, 3002L, 3003L), goods.map { it.wgIdx })
        val stores = adapter.dataOfItems.mapNotNull { it.obj as? GoodsItem3 }
        assertEquals("Nuzzon B1-07", stores.last().store.trim())
    }
}
