package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist

import android.os.Looper
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.ui.compose.STATUS
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.AppSettings

/**
 * The cash transfer's trade list. The screen stops at its screen log (CoreBaseActivity), so
 * the test drives its view model as the screen does: the first page of the buyer's trade partners
 * loads, and a tap on one hands it on as the request screen's trade.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangCashTransferTradeListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
        AppSettings.prefs.putString("MEMBERPART", UserSession.memberPart())
    }

    @After
    fun tearDown() {
        // The join check stores the member's 신상페이 id and part; the next test starts without them.
        listOf("SINSANG_PAY_USER_ID", "IS_JOIN_SINSANG_PAY", "MEMBERPART").forEach { AppSettings.prefs.put(it, null) }
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theTradePartnersLoadAndATapHandsOneOn() {
        val vm = componentViewModel(SinsangCashTransferTradeListViewModel::class.java)
        vm.loadNextPage()
        val until = System.currentTimeMillis() + 10_000
        while (vm.stateLiveData.value == STATUS.NONE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(STATUS.SUCCESS_NO_MORE, vm.stateLiveData.value)
        assertEquals(listOf("Dongdaemun Line 101", "Nuzzon B1-07"), vm.items.value!!.map { it.title })
        assertEquals(50_000L, vm.items.value!![0].amount)

        vm.onTradeClick(vm.items.value!![1])
        assertEquals("Nuzzon B1-07", vm.tradeClickEvent.value!!.single().title)
    }
}
