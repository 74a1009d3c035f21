package net.dravonix.ssmarket.feature.membership.some.presentation.subscribe

import android.os.Looper
import app.network.BenefitDialogType
import app.network.BenefitType
import app.network.BenefitType2
import app.network.SomeMbsSubscribeManagementActivity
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
 * The buyer's membership management. Its onCreate stops at the screen log's hidden string, as every screen does; behind
 * the stop, its view model shows the membership FAQ, opens the benefit choice with the current benefit, and a
 * benefit that may change now is changed at the server and confirmed in an alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMbsSubscribeManagementTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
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
    fun theBenefitIsChangedNow() {
        val stop = runCatching { Robolectric.buildActivity(SomeMbsSubscribeManagementActivity::class.java).create() }.exceptionOrNull()
        assertTrue(stop?.stackTraceToString(), stop!!.stackTrace.any { it.className == "app.network.SessionLogger" && it.methodName == "logScreen" })

        val vm = componentViewModel(SomeMbsSubscribeManagementViewModel::class.java)
        idleUntil { vm.state.value.faqList.isNotEmpty() }
        assertEquals("When is the membership paid?", vm.state.value.faqList[0].question)
        vm.toggleExpanded(1)
        assertEquals(listOf(false, true), vm.state.value.faqList.map { it.isExpanded })

        vm.loadBenefitStatus()
        idleUntil { vm.state.value.selectedBenefitType != null }
        assertEquals(BenefitType2.TYPE_CUSTOM_BENEFIT_INFO, vm.state.value.selectedBenefitType)
        assertEquals(BenefitType.DELIVERY_COUPON, vm.state.value.currentBenefit)

        vm.onBenefitTypeClick(BenefitType.STAFF)
        idleUntil { vm.state.value.assistantVis.type != null }
        assertEquals(BenefitDialogType.StaffChanged, vm.state.value.assistantVis.type)
        assertEquals(BenefitType.STAFF, vm.state.value.currentBenefit)
        assertTrue(server.requests().toString(),
            server.requests().any { it.startsWith("PUT /api/v1/rmbs/stores/selective_services?service=staff&target=current -> 200") })
    }
}
