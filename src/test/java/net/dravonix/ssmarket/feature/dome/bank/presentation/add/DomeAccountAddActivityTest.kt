package net.dravonix.ssmarket.feature.dome.bank.presentation.add

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.network.ActivityClassResolver
import app.network.BankDialogType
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
 * Adding a payout account. The account list opens the screen by its route, telling it
 * whether a settlement account exists; the screen joins (its component sets its member) and its
 * onCreate stops at the screen log's hidden string. Behind that stop, its view model does what
 * onCreate goes on to call (init: the bank list), and with no settlement account a submit only
 * asks first; the sheet's confirm (registerAccount) registers the account at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeAccountAddActivityTest {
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

    private fun posts() = server.requests().filter { it.startsWith("POST /api/v1/accounts") }

    @Test
    fun withoutASettlementAccountTheSheetsConfirmRegistersTheAccount() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As DomeAccountListActivity.goToAdd opens it.
        val intent = Intent(host, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity"))
            .putExtra("KEY_HAS_SETTLEMENT_ACCOUNT", false)
        assertEquals(DomeAccountAddActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(DomeAccountAddActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        assertTrue(runCatching { activity.sessionChecker }.isSuccess)

        val vm = activity.vm as DomeAccountAddViewModel
        vm.init()
        waitFor { vm.state.value.banks.isNotEmpty() && !vm.isRefreshing() }
        assertEquals(listOf("우리은행", "카카오뱅크"), vm.state.value.banks.map { it.name })

        vm.onBankSelected("우리은행")
        vm.onNameChanged("김판매")
        vm.onBirthChanged("900101")
        vm.onAccountNumberChanged("1002-123-456789")
        vm.onSubmit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BankDialogType.TYPE_REGISTER_SETTLEMENT_ACCOUNT, vm.state.value.sheetType)
        assertTrue(posts().isEmpty())

        vm.clearDialogType()
        vm.registerAccount()
        waitFor { posts().isNotEmpty() && !vm.isRefreshing() }
        assertEquals(1, posts().size)
        assertTrue(posts().single(), posts().single().contains("-> 200"))
        assertEquals("", vm.state.value.errorMessage)
    }
}
