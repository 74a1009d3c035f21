package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.SoldOutOption

/**
 * The seller's sold-out-by-option screen, opened as the goods detail opens it (launch with the goods' options),
 * is joined to the app (its session checker from the app's component; its onCreate then stops at CoreBaseActivity's
 * hidden string, so its view model is driven behind the stop). An in-stock option picked on the sold-out tab is sent
 * with every option's state to the goods' option route, and the screen is told to close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeGoodDetailSoldOutByOptionTest {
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

    @Test
    fun aPickedOptionIsSentSoldOutWithTheOthersAndTheScreenCloses() {
        val options = listOf(
            SoldOutOption(11L, "Black / S", "B-S", false),
            SoldOutOption(11L, "Black / M", "B-M", true),
            SoldOutOption(12L, "White / S", "W-S", false),
        )
        var opened: Intent? = null
        val launcher = object : ActivityResultLauncher<Intent>() {
            override val contract: ActivityResultContract<Intent, *> get() = ActivityResultContracts.StartActivityForResult()
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { opened = input }
            override fun unregister() {}
        }
        DomeGoodDetailSoldOutByOptionActivity.launch(Robolectric.buildActivity(Activity::class.java).get(), 3001L, options, launcher)

        val controller = Robolectric.buildActivity(DomeGoodDetailSoldOutByOptionActivity::class.java, opened!!)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)
        val vm = screen.vm as DomeGoodDetailSoldOutByOptionViewModel
        assertEquals(options, vm.state.value.options)

        val events = mutableListOf<String>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { vm.eventFlow.collect { events += it.name } }
        vm.selectSoldOutOption(12L, "White / S")
        vm.submitSoldOut()
        waitFor { events.isNotEmpty() }
        collecting.cancel()
        assertEquals(listOf("EVENT_FINISH"), events)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/goods/3001/options -> 200") })

        val goods = JsonParser.parseString(URL("${server.baseUrl()}api/v1/goods/3001/detail").readText()).asJsonObject
        val sent = goods.getAsJsonObject("content").getAsJsonArray("options").map { it.asJsonObject }
        assertEquals(listOf("B-S", "B-M", "W-S"), sent.map { it.get("color").asString })
        assertEquals(listOf(false, true, true), sent.map { it.get("soldOut").asBoolean })
    }
}
