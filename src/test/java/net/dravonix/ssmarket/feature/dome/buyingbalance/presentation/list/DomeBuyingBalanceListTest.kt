package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list

import app.network.ActivityClassResolver
import app.network.MemberWrapper
import app.network.PointHistoryList
import app.network.ResultWrapper
import app.network.SettlementApi
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.DomeBuyingBalanceListPage1ViewModel
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.StateCollector
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The seller's buying balance list, opened as BalanceNavigator opens it (by class name).
 * Its onCreate stops where the base decodes its firewall event key (a hidden string); its page's
 * list fetch stops where the list collector decodes its log tag (a hidden key lookup,
 * FetchResultCollectorV2.decodeString -> ReflectionCache.resolve). Behind those stops: the page of
 * receivable cash that the collector asks for is read from the stand-in and handed to the page's
 * state collector, and the screen's point-info popup stays closed once dismissed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeBuyingBalanceListTest {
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
    fun theListFetchStopsAtItsHiddenKeyAndTheReceivableCashLoadsBehindIt() {
        val route = "net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity"
        assertEquals(DomeBuyingBalanceListActivity::class.java, ActivityClassResolver.resolve(route))
        // Its onCreate stops where the base decodes its firewall event key (a hidden string).
        val opened = runCatching { Robolectric.buildActivity(DomeBuyingBalanceListActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(opened.stackTraceToString(), opened.stackTrace.any { it.methodName == "subscribeFireWallEvent" })

        // The page's first fetch (page 1) stops at the collector's hidden key lookup, before any request.
        val page1 = componentViewModel(DomeBuyingBalanceListPage1ViewModel::class.java)
        val states = mutableListOf<ResultWrapper<PointHistoryList>>()
        val stop = runCatching {
            runBlocking { page1.dataSource.getReceivableCashList(page1.page.toLong()).collect { states += it } }
        }.exceptionOrNull()!!
        val trace = stop.stackTraceToString()
        assertTrue(trace, stop.stackTrace.any { it.className == "app.network.FetchResultCollectorV2" && it.methodName == "decodeString" })
        assertTrue(trace, stop.stackTrace.any { it.className.endsWith("ReflectionCache") && it.methodName == "resolve" })
        assertEquals(listOf(ResultWrapper.Loading), states)
        assertFalse(server.requests().toString(), server.requests().any { it.contains("receivable_cash") })

        // Behind the stop: the page the collector asks for (page 1, 20 rows), handed to the page's collector.
        val page = runBlocking { appComponent().api(SettlementApi::class.java).getReceivableCashList(1L, 20L) }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/receivable_cash?") && it.contains("page=1") && it.contains("perPage=20") })
        assertTrue(page.meta.isSuccess())
        assertEquals(listOf(8101L, 8102L), page.items.map { it.wrcId })
        assertEquals(listOf("settlement", "odd"), page.items.map { it.causeTable })
        runBlocking { StateCollector(page1).invoke(ResultWrapper.Loading) }
        assertTrue(page1.isRefreshing())
        runBlocking { StateCollector(page1).invoke(ResultWrapper.Success(page)) }
        assertFalse(page1.isRefreshing())
        assertEquals(2, page1.totalCount)
    }

    @Test
    fun thePointInfoPopupShowsUntilDismissed() {
        val first = componentViewModel(DomeBuyingBalanceListViewModel::class.java)
        awaitPopup(first, true)
        first.dismissPopup()
        assertEquals(false, first.showPopup.value)
        // The dismissal is stored: the next list opens with the popup closed.
        awaitPopup(componentViewModel(DomeBuyingBalanceListViewModel::class.java), false)
    }

    private fun awaitPopup(vm: DomeBuyingBalanceListViewModel, expected: Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (vm.showPopup.value != expected && System.currentTimeMillis() < until) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, vm.showPopup.value)
    }
}
