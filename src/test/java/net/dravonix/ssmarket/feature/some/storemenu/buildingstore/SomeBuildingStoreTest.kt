package net.dravonix.ssmarket.feature.some.storemenu.buildingstore

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreViewModel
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

/** The buyer finds the stores of a building and asks one of them to trade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeBuildingStoreTest {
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
    fun theFirstBuildingsStoresAreListedAndATradeRequestIsSent() {
        val vm = componentViewModel(SomeBuildingStoreViewModel::class.java)
        waitFor { vm.readItems.value != null }
        assertEquals("Apm Place", vm.selectedBuilding.value.name)
        assertEquals(listOf("Dongdaemun Line 101"), vm.readItems.value!!.items.map { it.storeName })

        vm.requestAddClient(1002L)
        waitFor { !vm.isRefreshing() && server.requests().any { it.startsWith("POST /api/v1/partners/request_trade") } }
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/partners/request_trade") && it.contains("-> 200") })
    }
}
