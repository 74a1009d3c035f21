package net.dravonix.ssmarket.feature.some.recentorder

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel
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

/** The recent-order goods tab pages the buyer's recently ordered goods, and a search keyword narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RecentOrderGoodsTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theTabListsTheOrderedGoodsAndSearches() {
        val vm = componentViewModel(SomeRecentOrderGoodsViewModel::class.java)
        // The container's fetch() on its first start.
        vm.fetchGoods()
        idleUntil { vm.goodsFlow.value.page == 1L }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/recent_orders/goods_v2?page=1") && it.contains("-> 200") })
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), vm.goodsFlow.value.items.map { it.name })
        assertEquals(true, vm.goodsFlow.value.isLastPage)

        // The keyword the recent-input screen returns, then the container's refresh().
        vm.searchText = "Cotton"
        vm.reload()
        idleUntil { vm.goodsFlow.value.page == 1L }
        assertEquals(listOf(3002L), vm.goodsFlow.value.items.map { it.wgIdx })
        assertEquals(false, vm.isRefreshing)
    }
}
