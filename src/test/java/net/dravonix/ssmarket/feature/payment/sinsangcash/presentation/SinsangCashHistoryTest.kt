package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import app.network.SavePointSummary
import app.network.SomeSinsangCashHistoryLauncher
import app.network.TypedValue2
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder.SomeSinsangCashHistoryCashTypeViewHolder
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page1.SomeSinsangCashSaveForecastViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer's stored cash. SomeSinsangCashHistoryLauncher opens the history screen on its
 * binding; the history shows the balance and the last 90 days' entries from the server; the points
 * tab shows the points orders will add, and a row opens its order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangCashHistoryTest {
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
    fun theLauncherOpensTheHistoryScreenOnItsBinding() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SomeSinsangCashHistoryLauncher.launch(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SomeSinsangCashHistoryActivity::class.java.name, intent.component!!.className)
        // Resumed but not made visible: the balance row stops at its first layout (README stops).
        val screen = Robolectric.buildActivity(SomeSinsangCashHistoryActivity::class.java, intent).create().start().resume().get()
        assertSame(screen.binding.root, screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertSame(screen.binding.menu.root, screen.binding.menu.optionsScroll)

        // onCreate fetches the history: the balance and type rows, the seed's three entries and the bottom row.
        waitFor { screen.adapter.itemCount > 2 }
        assertEquals(6, screen.adapter.itemCount)
        assertSame(screen.adapter, screen.binding.recyclerView.adapter)
    }

    @Test
    fun theHistoryShowsTheBalanceAndTheLast90DaysEntries() {
        val vm = componentViewModel(SomeSinsangCashHistoryViewModel::class.java)
        vm.fetch()
        waitFor { vm.cashSummary.value != null }
        val summary = vm.cashSummary.value!!
        assertEquals(26_500L, summary.content.nowCash)
        assertEquals(listOf("Card charge", "Order 3001 paid", "Order 3001 points"), summary.items.map { it.detail })
        assertEquals(listOf("CHARGE", "DISCHARGE", "SAVE"), summary.cashTypeList)
        val today = LocalDate.now()
        assertTrue(server.requests().any {
            it.startsWith("GET /api/v1/sinsang_cashes/histories?cashType=ALL&startDate=${today.minusDays(90)}&endDate=$today&page=1")
        })

        // The type tabs: the third one asks for charges.
        vm.onViewClick(SomeSinsangCashHistoryCashTypeViewHolder::class.java, 3, 0, TypedValue2(1, "CHARGE"), 0, null)
        assertEquals("CHARGE", (vm.cashTypeFilter.value as SomeSinsangCashHistoryViewModel.CashTypeFilter.Selected).cashType)
    }

    @Test
    fun thePointsToComeAddUpAndARowOpensItsOrder() {
        val vm = componentViewModel(SomeSinsangCashSaveForecastViewModel::class.java)
        val events = mutableListOf<KeyedRequest>()
        vm.eventFlow.onEach { events += it }.launchIn(vm.viewModelScope)
        vm.fetch()
        waitFor { vm.summary.value != null }
        val summary = vm.summary.value!!
        assertEquals(SavePointSummary.FORECAST, summary.type)
        assertEquals(2_000L, summary.content.totalSavePoint)
        assertEquals(listOf(3002L, 3003L), summary.items.map { it.osId })

        vm.onViewClick(SomeSinsangCashHistoryCashTypeViewHolder::class.java, 0, 1, TypedValue2(1, summary.items[1]), 0, null)
        waitFor { events.isNotEmpty() }
        assertEquals("EVENT_MOVE_TO_SOME_ORDER_DETAIL_SSD", events.single().key)
        assertEquals(3003L, events.single().extraA)
    }
}
