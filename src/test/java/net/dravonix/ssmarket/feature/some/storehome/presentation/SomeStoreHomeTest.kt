package net.dravonix.ssmarket.feature.some.storehome.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.ResultWrapper
import app.network.WholesaleStoreInfo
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

/** The buyer opens a store's home, sees its header and asks the store to trade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStoreHomeTest {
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

    @Test
    fun theStoreHeaderLoadsAndATradeRequestIsSent() {
        val vm = componentViewModel(SomeStoreHomeViewModel::class.java,
            SavedStateHandle(mapOf(SomeStoreHomeViewModel.KEY_WS_IDX to 1001L)))
        waitFor { vm.storeInfo.value is ResultWrapper.Success<*> }
        val info = (vm.storeInfo.value as ResultWrapper.Success<WholesaleStoreInfo>).data
        assertEquals("Dongdaemun Line 101", info.content.storeName)
        assertEquals(2L, info.content.goodsCount)

        vm.requestTrade()
        waitFor { !vm.isRefreshing() && server.requests().any { it.startsWith("POST /api/v1/partners/request_trade") } }
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/partners/request_trade") && it.contains("-> 200") })
        assertTrue(server.requests().count { it.startsWith("GET /api/v1/wholesales/1001/get_store_info") } >= 1)
    }
}
