package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

import android.os.Looper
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
 * The stock management's kept-stock tab lists the buyer's kept goods with their options and
 * the total kept stock, through the tab's view model as the component makes it (the screen itself
 * stops at its screen log, see README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStockInventoryListTest {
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
    fun theKeptGoodsFillTheStockTab() {
        val vm = componentViewModel(SomeStockInventoryViewModel::class.java)
        vm.loadStocks()
        waitFor { vm.uiState.value.items.isNotEmpty() && !vm.pager.isLoading() }
        val rows = vm.uiState.value.items.filterIsInstance<SomeStockInventoryViewModel.GoodsRow>()
        assertEquals(listOf(3001L), rows.map { it.goods.wgIdx })
        assertEquals(listOf("M" to 2L, "L" to 1L), rows[0].goods.options.map { it.size to it.stock })
        assertEquals(3L, vm.uiState.value.goodsStockCount)
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
