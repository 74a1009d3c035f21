package net.dravonix.ssmarket.feature.some.recentorder

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel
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

/** The recent-order store tab lists the stores the buyer ordered from, each with its recently ordered goods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RecentOrderStoreTest {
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
    fun theStoreTabListsTheOrderedStores() {
        val vm = componentViewModel(SomeRecentOrderStoreViewModel::class.java)
        // The container's onSelectTab(1) reads the first page.
        vm.fetchStores()
        idleUntil { vm.storesFlow.value.page == 1L }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/recent_orders/stores_v2") && it.contains("-> 200") })
        val stores = vm.storesFlow.value.items
        assertEquals(listOf(1001L), stores.map { it.wsIdx })
        assertEquals("Apm Place 2F 101", stores[0].location)
        assertEquals(listOf(3001L, 3002L), stores[0].goods.map { it.wgIdx })
        assertEquals(true, vm.storesFlow.value.isLastPage)
        assertEquals(false, vm.isRefreshing)
    }
}
