package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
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
import x.CollectLambda
import x.CollectOrderFlow

/**
 * The 신상페이 pay-method management screen. Its onCreate stops where the screen log decodes
 * a hidden string (before the list is set up), so its view model is driven the way the screen's
 * fetch and delete confirm drive it: the buyer's registered accounts come from the server with the
 * 신상페이 user id, and a delete removes the account on the server and records its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangPayManageTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun SinsangPayManageViewModel.fetch() = CoroutineLauncher.launch(viewModelScope, null, null,
        CollectLambda(flow(CollectOrderFlow(repository.getPayMethods(), ListResultCollector(this)))), 3)

    @Test
    fun theAccountsAreListedAndADeleteRemovesOne() {
        val controller = Robolectric.buildActivity(SinsangPayManageActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val vm = componentViewModel(SinsangPayManageViewModel::class.java)
        vm.fetch()
        waitFor { vm.payMethodResult.value != null }
        val list = vm.payMethodResult.value!!
        assertTrue(list.meta.isSuccess)
        assertEquals("sp-6001", list.user.userId)
        assertEquals(listOf("KB Kookmin Bank", "Shinhan Bank"), list.payMethods.map { it.name })

        CoroutineLauncher.launch(vm.viewModelScope, null, null, CollectLambda(flow(
            CollectOrderFlow(vm.repository.deletePayMethod(list.user.userId, 9101L), SelectedIdCollector(vm, 9101L)))), 3)
        waitFor { vm.selectResult.value != null }
        assertTrue(vm.selectResult.value!!.meta.isSuccess)
        assertEquals(9101L, vm.selectedId)
        assertTrue(server.requests().any { it.startsWith("DELETE /api/v1/sinsang_pays/pay_methods/9101?userId=sp-6001") && it.contains("-> 200") })

        vm.payMethodResult.value = null
        vm.fetch()
        waitFor { vm.payMethodResult.value != null }
        assertEquals(listOf("Shinhan Bank"), vm.payMethodResult.value!!.payMethods.map { it.name })
    }
}
