package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.network.ApplyIntentFactory
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel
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
 * The buyer's return/exchange list, opened as a paid application opens it
 * (ApplyIntentFactory: the return tab at the application). Its onCreate stops at the screen log
 * (a hidden string), so its view models are driven behind that stop: each tab loads its
 * applications from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCsReturnListTest {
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
    fun theReturnTabLoadsTheBuyersApplications() {
        val intent = ApplyIntentFactory.create(RuntimeEnvironment.getApplication(), true, 9301L)
        assertEquals(SomeCsReturnListActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(SomeCsReturnListActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val provider = ViewModelProvider(controller.get())
        val list = provider[SomeCsReturnListViewModel::class.java]
        assertEquals(1, list.state.value.selectedTab)
        assertEquals(9301L, list.grmId)

        val returns = provider[SomeCsReturnReturnViewModel::class.java]
        returns.loadNextPage()
        waitFor { returns.items.value.isNotEmpty() }
        val item = returns.items.value.single()
        assertEquals(9301L, item.grmId)
        assertEquals("Cotton crop shirt", item.goodsName)
        assertEquals("Return requested", item.stateCaption)
        assertTrue(item.canCancel)

        val exchanges = provider[SomeCsReturnExchangeViewModel::class.java]
        exchanges.loadNextPage()
        waitFor { server.requests().any { it.contains("type=exchange") } && !exchanges.isRefreshing() }
        assertTrue(exchanges.items.value.isEmpty())
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang/return/list?type=repurchase") && it.contains("-> 200") })
    }
}
