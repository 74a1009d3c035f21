package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.network.ActivityClassResolver
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A seller deletes the account. The checklist takes the server's four conditions, the request stays off until
 * the seller has checked the rest, and once sent the account is gone (it can no longer sign in). The first test drives
 * the view model as the component makes it; the second opens the screen (DomeWithdrawalActivity) and drives its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeWithdrawalTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCheckedListDeletesTheAccount() {
        val vm = componentViewModel(DomeWithdrawalViewModel::class.java)
        vm.loadCheckList()
        idleUntil { server.requests().any { it.startsWith("GET /api/v1/users/withdrawal -> 200") } && !vm.isRefreshing }

        // Rows 1-4 are the server's (checked by its conditions); the seller checks the other seven.
        listOf(0, 5, 6, 7, 8, 9, 10).forEach { vm.toggleItem(it) }
        assertEquals(true, vm.isEnabled.value)

        vm.submit()
        idleUntil { vm.isCompleted.value == true }
        assertEquals(true, vm.isCompleted.value)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/users/withdrawal -> 200") })
        assertNull(server.signIn("seller01", "seller-pass-01"))
    }

    /**
     * The seller's screen, opened by the name DomeCustomerServiceActivity uses: its session checker comes from the
     * component, it stops at CoreBaseActivity's hidden string, and behind that stop its own view model deletes the
     * account; closing the completion sheet then asks for sign-in.
     */
    @Test
    fun theSellerScreenDeletesTheAccount() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val type = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity")
        assertEquals(DomeWithdrawalActivity::class.java, type)
        val controller = Robolectric.buildActivity(DomeWithdrawalActivity::class.java, Intent(from, type))
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val vm = screen.vm as DomeWithdrawalViewModel
        vm.loadCheckList()
        idleUntil { server.requests().any { it.startsWith("GET /api/v1/users/withdrawal -> 200") } && !vm.isRefreshing }
        listOf(0, 5, 6, 7, 8, 9, 10).forEach { vm.toggleItem(it) }
        vm.refresh()
        assertNull(vm.ldMoveToLogin.value)
        vm.submit()
        idleUntil { vm.isCompleted.value == true }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/users/withdrawal -> 200") })
        assertNull(server.signIn("seller01", "seller-pass-01"))
        vm.refresh()
        assertEquals(Unit, vm.ldMoveToLogin.value)
    }

    /**
     * The buyer side: the screen SomeCustomerServiceActivity opens by name joins the app (its session checker comes from
     * the component), stops at CoreBaseActivity's hidden string, and behind that stop its own view model deletes the
     * buyer's account.
     */
    @Test
    fun theBuyerScreenDeletesTheAccount() {
        server.signIn("buyer01", "buyer-pass-01")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val type = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity")
        assertEquals(SomeWithdrawalActivity::class.java, type)
        val controller = Robolectric.buildActivity(SomeWithdrawalActivity::class.java, Intent(from, type))
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })
        val screen = controller.get()
        assertNotNull(screen.sessionChecker)

        val vm = screen.viewModel
        vm.loadCheckList()
        idleUntil { server.requests().any { it.startsWith("GET /api/v1/users/withdrawal -> 200") } && !vm.isRefreshing }
        assertEquals(11, vm.checkList.value!!.size)
        listOf(0, 5, 6, 7, 8, 9, 10).forEach { vm.toggleItem(it) }
        vm.submit()
        idleUntil { vm.isCompleted.value == true }
        assertEquals(app.network.WithdrawalType.TYPE_WITHDRAWAL_COMPLETE, vm.withdrawalType.value)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/users/withdrawal -> 200") })
        assertNull(server.signIn("buyer01", "buyer-pass-01"))
    }
}
