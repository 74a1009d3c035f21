package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.GoodsList
import app.network.KeyedRequest
import app.network.ResultWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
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

/**
 * The seller home's first load: the week's upload quota lets the upload go ahead, the first
 * goods page holds the seller's own goods, and the top card's period summary (orders, order amount,
 * visits: DomeHomeFragment.reloadData -> loadStaffRefreshState) loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeHomeInitialLoadTest {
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
    fun theWeekQuotaAndTheFirstGoodsPageLoad() {
        val vm = componentViewModel(DomeHomeViewModel::class.java, SavedStateHandle())
        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        vm.checkUploadQuota()
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("ON_POSSIBLE_UPLOAD"), events.map { it.key })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/goods/week_reservation") && it.contains("-> 200") })

        var page: GoodsList? = null
        vm.loadGoodsPage().onEach { if (it is ResultWrapper.Success) page = it.data }.launchIn(vm.viewModelScope)
        waitFor { page != null }
        assertEquals(listOf(3001L, 3002L), page!!.items.map { it.wgIdx })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/goods/search?") && it.contains("page=1") && it.contains("perPage=36") })

        vm.loadStaffRefreshState()
        waitFor { vm.staffRefreshState.value is ResultWrapper.Success }
        val summary = (vm.staffRefreshState.value as ResultWrapper.Success).data.content
        assertEquals(listOf(7L, 412000L, 183L), listOf(summary.orderCount.value, summary.orderTotalAmount.value, summary.visitCount.value))
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /bamtori/") && it.contains("/summary -> 200") })
    }
}
