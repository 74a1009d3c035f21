package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder

import android.os.Looper
import app.network.BottomNoMoreItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderListItemUiModel
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.dome.DomeSinsangTalkChattableOrderListViewModel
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

/** The seller chat tab's order page lists the signed-in seller's orders, the chat ones first asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeChattableOrdersTest {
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

    private fun awaitItems(vm: DomeSinsangTalkChattableOrderListViewModel, request: String): DomeStoreOrderListUiState {
        val until = System.currentTimeMillis() + 10_000
        var state = runBlocking { vm.uiStateFlow().first() }
        while ((state.items.isEmpty() || server.requests().none { it.startsWith(request) }) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = runBlocking { vm.uiStateFlow().first() }
        }
        return state
    }

    @Test
    fun theSellersOrdersFillThePageAndTheTabRefetches() {
        val vm = componentViewModel(DomeSinsangTalkChattableOrderListViewModel::class.java)
        val state = awaitItems(vm, "GET /api/v1/orders")
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/orders") && "type=chat" in it })
        assertEquals(listOf(7001L, 7002L, 7003L), state.items.filterIsInstance<DomeStoreOrderListItemUiModel>().map { it.orderNum })
        assertEquals("/img/g3001.jpg", state.items.filterIsInstance<DomeStoreOrderListItemUiModel>().first().imageUrl)
        // Fewer than a page: the list ends.
        assertEquals(BottomNoMoreItem, state.items.last())

        val before = server.requests().size
        vm.selectTab(DomeStoreOrderListUiState.TabType.entries.last())
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().size == before && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(server.requests().drop(before).any { it.startsWith("GET /api/v1/orders") })
        assertEquals(DomeStoreOrderListUiState.TabType.entries.last(), runBlocking { vm.uiStateFlow().first() }.tabType)
    }
}
