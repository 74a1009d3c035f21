package net.dravonix.ssmarket.feature.dome.bank.presentation.readd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.network.ActivityClassResolver
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Re-registering a payout account as the settlement account. The account list opens the
 * screen by its route with the picked account; the screen joins (its component sets its member) and
 * its onCreate stops at the screen log's hidden string. Behind that stop, its view model holds the
 * account from the list, loads the banks for the sheet, and its submit sends the settlement account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeAccountReAddTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePickedAccountIsSentAsTheSettlementAccount() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As DomeAccountListActivity.goToReAdd opens it.
        val intent = Intent(host, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity"))
            .putExtra("KEY_ACCOUNT_HOLDER", "김판매")
            .putExtra("KEY_ACCOUNT_NUMBER", "3333012345678")
            .putExtra("KEY_BANK_NAME", "카카오뱅크")
            .putExtra("KEY_BAIDX", 102L)
        assertEquals(DomeAccountReAddActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(DomeAccountReAddActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        assertTrue(runCatching { activity.sessionChecker }.isSuccess)

        val vm = activity.vm as DomeAccountReAddViewModel
        assertEquals(listOf(102L, "김판매", "3333012345678", "카카오뱅크"),
            vm.state.value.run { listOf(baIdx, holderName, accountNumber, bankName) })
        waitFor { vm.state.value.items.isNotEmpty() }
        assertEquals(listOf("우리은행", "카카오뱅크"), vm.state.value.items.map { it.name })

        vm.onBirthChanged("900101")
        vm.submit()
        waitFor { server.requests().any { it.startsWith("POST /api/v1/accounts/settlement_account") } && !vm.isRefreshing() }
        val posts = server.requests().filter { it.startsWith("POST /api/v1/accounts/settlement_account") }
        assertEquals(1, posts.size)
        assertTrue(posts.single(), posts.single().contains("-> 200"))
        assertEquals("", vm.state.value.settlementAccount)
    }
}
