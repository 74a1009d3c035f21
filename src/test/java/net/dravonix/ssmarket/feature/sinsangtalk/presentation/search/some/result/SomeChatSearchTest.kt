package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.MemberWrapper
import app.network.SinsangTalkSearchResultActivity
import app.network.UserSession
import com.google.gson.Gson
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
 * The buyer's chat search result. The screen's onCreate stops at the screen log's hidden
 * string; behind it, what its onCreate asks (loadData) brings the rooms and the trade partners
 * whose names hold the query from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeChatSearchTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theRoomsAndStoresNamedByTheQueryAreFound() {
        val stop = runCatching { Robolectric.buildActivity(SinsangTalkSearchResultActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        val vm = componentViewModel(SomeSinsangTalkSearchResultViewModel::class.java, SavedStateHandle(mapOf(KEY_INITIAL_QUERY to "Nuzzon")))
        vm.onApiResultInViewModelScope(vm.channelSearchService.search(1L, 20L, vm.query, ""),
            onSuccess = ResultListMapper(vm), onFailure = FailureEventHandler(vm))
        vm.loadPage(true)
        val until = System.currentTimeMillis() + 10_000
        while ((vm.chatItems.value == null || vm.tradeList.value == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("ch-2"), vm.chatItems.value!!.map { it.channelId })
        assertEquals(listOf("Nuzzon B1-07"), vm.tradeList.value!!.items.map { it.storeName })
        assertEquals(1L, vm.tradeTotalCount.value)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/partners/retail_partners") && it.contains("keyword=Nuzzon") })
    }
}
