package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage

import android.os.Looper
import app.network.GoodsList
import app.network.ResultWrapper
import app.network.SaleType
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The goods manager lists the seller's own goods, a search word narrows them, and the selected
 * goods are marked sold out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeHomeGoodsManagerTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < until)
    }

    private fun names(vm: DomeHomeGoodsManagerViewModel): List<String> =
        (vm.goodsResult.value as? ResultWrapper.Success<GoodsList>)?.data?.items?.map { it.name }.orEmpty()

    @Test
    fun theSellersGoodsAreSearchedAndMarkedSoldOut() {
        val vm = componentViewModel(DomeHomeGoodsManagerViewModel::class.java)
        vm.fetchGoods()
        waitFor { vm.goodsResult.value is ResultWrapper.Success }
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), names(vm))
        assertEquals(2L, vm.pageCount)

        vm.filterBar.setQuery("Linen")
        vm.pageCount = 1L
        vm.fetchGoods()
        waitFor { vm.pageCount == 2L && names(vm).size == 1 }
        assertEquals(listOf("Linen wide pants"), names(vm))
        assertTrue((vm.goodsResult.value as ResultWrapper.Success<GoodsList>).data.items.single().isSales)
        assertTrue(server.requests().toString(), server.requests().any {
            it.startsWith("GET /api/v1/goods/search?") && it.contains("searchText=Linen") && it.contains("-> 200")
        })

        vm.updateSaleStatus(SaleType.SOLDOUT, listOf(3001L))
        waitFor { vm.saleStatusResult.value != null }
        assertTrue(vm.saleStatusResult.value!!.isSuccess)
        assertTrue(server.requests().any { it.startsWith("PUT /api/v1/goods/sale_status") && it.contains("-> 200") })
    }
}
