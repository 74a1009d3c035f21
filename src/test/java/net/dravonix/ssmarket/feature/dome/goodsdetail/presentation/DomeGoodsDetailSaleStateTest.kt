package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import android.app.Activity
import android.graphics.Paint
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.GoodsDetailOption
import app.network.OptionPriceAdapter
import app.network.SaleType
import java.time.Duration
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import x.CollectLambda
import x.CollectOrderFlow
import x.DomeGoodsDetailResponse

/**
 * The seller's own goods detail loads the goods from the server and marks it sold out and on sale
 * again there. The screen (DomeGoodsDetailActivity) stops at its screen log, so this runs its load (the
 * activity's loadGoodsDetail) and its view model behind that stop.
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
    fun theSellersGoodsDetailShowsTheGoodsFromTheServer() {
        val vm = componentViewModel(DomeGoodsDetailViewModel::class.java, SavedStateHandle(mapOf("KEY_WGIDX" to 3001L)))
        vm.viewModelScope.launch(block = CollectLambda(flow(CollectOrderFlow(vm.goodsRepository.getGoodsDetail(vm.goodsIdx, null), GoodsStateCollector(vm)))))
        waitFor { vm.goodsDetail.value != null && !vm.isRefreshing }
        val goods = vm.goodsDetail.value!!.data
        assertEquals("Linen wide pants", goods.goodsName)
        assertEquals(18000L, goods.price)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/goods/3001/detail") && it.contains("-> 200") })
    }

    @Test
    fun theOptionPriceSheetsRowsShowTheServersOptions() {
        val vm = componentViewModel(DomeGoodsDetailViewModel::class.java, SavedStateHandle(mapOf("KEY_WGIDX" to 3001L)))
        vm.viewModelScope.launch(block = CollectLambda(flow(CollectOrderFlow(vm.goodsRepository.getGoodsDetail(vm.goodsIdx, null), GoodsStateCollector(vm)))))
        waitFor { vm.goodsDetail.value != null && !vm.isRefreshing }

        // The rows as the activity hands the options to the sheet's adapter.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = OptionPriceAdapter()
        adapter.options = vm.goodsDetail.value!!.data.optionPrices.map { GoodsDetailOption(it.caption, it.price, it.isSoldOut) }
        val list = RecyclerView(from).apply { layoutManager = LinearLayoutManager(from) }
        list.adapter = adapter
        // On screen, so the rows' bindings run (the sold-out mark is bound).
        from.setContentView(list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val rows = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as OptionPriceAdapter.OptionPriceViewHolder).binding }
        assertEquals(listOf("Beige / M", "Black / L"), rows.map { it.textView2.text.toString() })
        assertEquals(listOf(false, true), rows.map { it.textView3.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 })
        assertEquals(listOf(false, true), rows.map { it.textView1.isSelected })
    }

    @Test
    fun theGoodsIsMarkedSoldOutAndOnSaleAgain() {
        val vm = componentViewModel(DomeGoodsDetailViewModel::class.java, SavedStateHandle(mapOf("KEY_WGIDX" to 3001L)))
        val detail = DomeGoodsDetailResponse(DomeGoodsDetailResponse.Data(optionPrices = listOf(
            DomeGoodsDetailResponse.Data.OptionPrice(), DomeGoodsDetailResponse.Data.OptionPrice())))
        vm.goodsDetail.value = detail

        vm.updateSaleState(SaleType.SOLDOUT)
        waitFor { detail.data.isSoldOut && !vm.isRefreshing }
        assertTrue(detail.data.isSoldOut)
        assertTrue(detail.data.optionPrices.all { it.isSoldOut })
        assertEquals(server.requests().toString(), 1, saleStatusCalls())

        vm.updateSaleState(SaleType.RESALE)
        waitFor { !detail.data.isSoldOut && !vm.isRefreshing }
        assertFalse(detail.data.isSoldOut)
        assertTrue(detail.data.optionPrices.none { it.isSoldOut })
        assertEquals(2, saleStatusCalls())
    }
}
