package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.SaleType
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.GoodsDetail

/**
 * Job 37: the seller's own goods detail marks its goods sold out and on sale again at the server. The
 * screen (DomeGoodsDetailActivity) is out of the build, so this drives its view model, holding the goods'
 * detail as the screen hands it over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeGoodsDetailSaleStateTest {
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

    private fun saleStatusCalls() = server.requests().count { it.startsWith("PUT /api/v1/goods/sale_status") && it.contains("-> 200") }

    @Test
    fun theGoodsIsMarkedSoldOutAndOnSaleAgain() {
        val vm = componentViewModel(DomeGoodsDetailViewModel::class.java, SavedStateHandle(mapOf("KEY_WGIDX" to 3001L)))
        val detail = GoodsDetail(GoodsDetail.Info(options = listOf(GoodsDetail.Option(), GoodsDetail.Option())))
        vm.goodsDetail.value = detail

        vm.updateSaleState(SaleType.SOLDOUT)
        waitFor { !detail.info.isOnSale && !vm.isRefreshing }
        assertFalse(detail.info.isOnSale)
        assertTrue(detail.info.options.all { it.isSoldOut })
        assertEquals(server.requests().toString(), 1, saleStatusCalls())

        vm.updateSaleState(SaleType.RESALE)
        waitFor { detail.info.isOnSale && !vm.isRefreshing }
        assertTrue(detail.info.isOnSale)
        assertTrue(detail.info.options.none { it.isSoldOut })
        assertEquals(2, saleStatusCalls())
    }
}
