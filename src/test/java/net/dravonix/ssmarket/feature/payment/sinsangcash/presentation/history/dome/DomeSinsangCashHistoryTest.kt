package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import android.os.Looper
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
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
 * The seller's cash history. The screen stops at its screen log (CoreBaseActivity), so the
 * test drives its view model as the screen's fetch() does: the balance loads, then the history
 * page's request stops at its hidden dispatch (MethodDispatcher).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeSinsangCashHistoryTest {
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

    @Test
    fun theBalanceLoadsThenTheHistoryPageStopsAtItsHiddenDispatch() {
        val vm = componentViewModel(DomeSinsangCashHistoryViewModel::class.java)
        assertEquals(
            listOf(TabGroup.Type.YearMonth, TabGroup.Type.SinsangCashUsageTarget, TabGroup.Type.SinsangCashHistoryType),
            vm.filterState.value.tabGroups.map { it.type }
        )

        val stops = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> stops += e }
        vm.onApiResultInViewModelScope(
            vm.cashRepository.fetchWholesaleCashBalance(),
            LoadingStartedLambda(vm),
            ResultUpdateAndReloadLambda(vm),
            ResultUpdateLambda(vm)
        )
        val until = System.currentTimeMillis() + 10_000
        try {
            while (stops.isEmpty() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }

        val content = vm.contentState.value!!.content
        assertEquals(120_000L, content.nowCash)
        assertEquals(100_000L, content.refundableCash)
        assertTrue(stops.single().message!!.contains("MethodDispatcher holds no dispatch table"))
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang_cashes/balance") })
    }
}
