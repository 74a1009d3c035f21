package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import android.os.Looper
import app.network.MemberWrapper
import app.network.TypedValue2
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.viewholder.SomeSinsangPayMainItemViewHolder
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
import x.AppSettings

/**
 * The buyer's 신상페이 main screen (SinsangPayMainNavigator opens it by route). Its onCreate
 * stops at the screen log's hidden string; behind it, its view model lists the member's pay methods
 * from the stand-in, keeps the 신상페이 user id, and turns the account-manage row into its state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSinsangPayMainTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePayMethodsLoadAndTheManageRowOpensThePayMethods() {
        val stop = runCatching { Robolectric.buildActivity(SomeSinsangPayMainActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        val vm = componentViewModel(SomeSinsangPayMainViewModel::class.java)
        vm.fetch()
        idleUntil { vm.response.value != null }
        assertEquals(listOf(9101L, 9102L), vm.response.value!!.payMethods.map { it.id })
        assertEquals("sp-6001", AppSettings.prefs().getString("SINSANG_PAY_USER_ID", ""))

        vm.onViewClick(SomeSinsangPayMainItemViewHolder::class.java, SomeSinsangPayMainItemViewHolder.EVENT_TYPE_ACCOUNT_MANAGE, 3, TypedValue2(105, "결제수단 수정/삭제"), 0, null)
        assertEquals(SomeSinsangPayMainViewModel.State.ItemThirdClick, vm.state.value)
    }
}
