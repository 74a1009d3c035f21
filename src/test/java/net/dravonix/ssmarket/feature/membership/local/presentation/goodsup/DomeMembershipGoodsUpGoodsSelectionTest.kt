package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.ChoiceOptionItem
import app.network.SessionLogger
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.ChangeEventCollector
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing goods to pull up. Its onCreate stops at the base activity's screen log
 * (SessionLogger.decodeString); behind it, its view model lists the goods that may be pulled up, takes no
 * more goods than chances are left, and reserves the chosen goods, after which the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMembershipGoodsUpGoodsSelectionTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenGoodsWithinTheChancesLeftAreReserved() {
        val controller = Robolectric.buildActivity(DomeMembershipGoodsUpGoodsSelectionActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val screen = controller.get()
        val vm = screen.vm as DomeMembershipGoodsUpGoodsSelectionViewModel
        vm.viewModelScope.launch { vm.uiState.collect {} }
        vm.viewModelScope.launch { vm.eventFlow.collect { ChangeEventCollector(screen).invoke(it) } }
        vm.loadGoods()
        idleUntil { !vm.isLoading() && vm.uiState.value.items.any { it is ChoiceOptionItem } }
        assertEquals(listOf(3001L, 3002L, 3004L), vm.uiState.value.items.filterIsInstance<ChoiceOptionItem>().map { it.id })

        for (id in listOf(3001L, 3002L, 3004L)) vm.selectGoods(id)
        vm.selectGoods(3001L)
        vm.selectGoods(3004L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3002L, 3004L), vm.uiState.value.selectedItems.map { it.id })
        assertEquals(listOf(false, true, true), vm.uiState.value.items.filterIsInstance<ChoiceOptionItem>().map { it.isSelected })

        vm.reserve()
        idleUntil { screen.isFinishing }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/mbs_goods_up_reservation") })
        assertTrue(screen.isFinishing)
    }
}
