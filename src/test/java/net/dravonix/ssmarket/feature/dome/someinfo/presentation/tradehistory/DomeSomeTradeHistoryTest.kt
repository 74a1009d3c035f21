package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory

import android.content.Intent
import android.os.Looper
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's trade ledger with one buyer, opened as TradeHistoryNavigator opens it (the
 * buyer's rsIdx and store name as extras). Its onCreate stops where the screen log decodes the
 * screen's name (a hidden string); the screen's own fetch then loads that buyer's orders from the
 * stand-in into its view model (made by the component's provider map).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeSomeTradeHistoryTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("seller01", "seller-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theBuyersOrdersAreLoadedForTheLedger() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DomeSomeTradeHistoryActivity::class.java)
            .putExtra("DomeSomeTradeHistoryIHelper.KEY_RSIDX", 2001L)
            .putExtra("DomeSomeTradeHistoryIHelper.KEY_STORE_NAME", "Seoul Select Shop")
        val controller = Robolectric.buildActivity(DomeSomeTradeHistoryActivity::class.java, intent)
        // Its onCreate stops where the screen log decodes the screen's name (a hidden string).
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        assertEquals("Seoul Select Shop", activity.vm.storeName)

        activity.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (activity.vm.orderList.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val orders = activity.vm.orderList.value!!
        assertTrue(orders.meta.isSuccess)
        assertEquals(listOf(7001L, 7002L), orders.items.map { it.ordernum })
        assertEquals(listOf(90000L, 125000L), orders.items.map { it.price })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/orders/list_by_rs/2001?") && it.contains("perPage=36") })
    }
}
