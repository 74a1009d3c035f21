package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The my-goods list shows the buyer's goods, a page at a time, with the filter bar's
 * parameters, through the view model's repository and the list's collector (ListStateCollector).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMyGoodsListLoadTest {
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
    fun theBuyersGoodsOfTheFirstPageAreListed() {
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
        assertEquals(listOf(51L, 52L, 53L), vm.listState.value!!.content.items.map { it.id })
        assertEquals(false, vm.loadingInProgress)
    }
}
