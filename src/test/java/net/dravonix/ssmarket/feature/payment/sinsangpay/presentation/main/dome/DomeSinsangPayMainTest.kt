package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import android.os.Looper
import app.network.LongTriple
import app.network.MemberWrapper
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
 * The seller's 신상캐시/신상페이 main page (DomeSinsangPayMainLauncher opens it from My page).
 * Its onCreate stops at the screen log's hidden string; behind that stop its view model asks the
 * stand-in whether the member joined 신상페이, then the balance, then (for a member) the accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeSinsangPayMainTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun signIn(id: String, password: String) {
        UserSession.current = Gson().fromJson(server.signIn(id, password), MemberWrapper.Member::class.java)
    }

    private fun loaded(vm: DomeSinsangPayMainViewModel): DomeSinsangPayMainViewModel {
        vm.refresh()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.uiState.value.loadState == DomeSinsangPayMainViewModel.LoadState.LOADING ||
                vm.uiState.value.joinState == DomeSinsangPayMainViewModel.JoinState.LOADING) &&
            System.currentTimeMillis() < until
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm
    }

    @Test
    fun theBalanceAndTheJoinStateComeFromTheServer() {
        signIn("seller01", "seller-pass-01")
        val stop = runCatching { Robolectric.buildActivity(DomeSinsangPayMainActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        val vm = loaded(componentViewModel(DomeSinsangPayMainViewModel::class.java))
        assertEquals(LongTriple(120000, 100000, 20000), vm.uiState.value.amounts)
        assertEquals(DomeSinsangPayMainViewModel.JoinState.SUCCESS_NO_JOIN, vm.uiState.value.joinState)
        assertTrue(server.requests().none { it.startsWith("GET /api/v1/sinsang_pays/pay_methods") })
    }

    @Test
    fun aMembersAccountsAreLoadedAfterTheJoinCheck() {
        signIn("buyer01", "buyer-pass-01")
        val vm = loaded(componentViewModel(DomeSinsangPayMainViewModel::class.java))
        assertEquals(DomeSinsangPayMainViewModel.JoinState.SUCCESS_JOINED, vm.uiState.value.joinState)
        assertEquals(listOf(9101L, 9102L), vm.uiState.value.payMethodResponse.payMethods.map { it.id })
    }
}
