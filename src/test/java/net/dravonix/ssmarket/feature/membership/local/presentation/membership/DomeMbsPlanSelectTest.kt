package net.dravonix.ssmarket.feature.membership.local.presentation.membership

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import app.network.MembershipPlans
import app.network.SessionLogger
import app.network.Status2
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectViewModel
import net.dravonix.ssmarket.start.BehindStartApp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's membership plan select. The screen stops at its screen log (CoreBaseActivity),
 * so the test drives its view model as the screen does: the plans and the membership questions load
 * from the stand-in (the premium plan, id 3, chosen first; the common questions on the other plans), a tap chooses another plan, and the start
 * button hands the chosen plan to the payment (which no stand-in pays).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMbsPlanSelectTest {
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
    fun plansLoadAndTheChosenPlanGoesToPayment() {
        val stop = runCatching { Robolectric.buildActivity(DomeMbsPlanSelectActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })

        val vm = componentViewModel(DomeMbsPlanSelectViewModel::class.java)
        assertFalse(vm.isChangePlan())
        vm.loadPlans()
        idleUntil { vm.state.value.state == Status2.Ready }

        assertTrue(server.requests().any { it.startsWith("GET /api/v1/mbs_plans/info_v3") })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/mbs_plans/faq_v2") })
        val plans = vm.state.value.plans
        assertEquals(listOf(1L, 3L), plans.map { it.id })
        assertEquals(3L, vm.state.value.selectedPlan()!!.id)
        assertEquals("What does the membership give?", plans[0].faqs.single().question)
        assertFalse(vm.isRefreshing)

        vm.selectPlan(plans[0])
        assertEquals(1L, vm.state.value.selectedPlan()!!.id)

        val events = mutableListOf<KeyedRequest>()
        val job = vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        vm.onSelectPlan()
        idleUntil { events.isNotEmpty() }
        job.cancel()

        assertEquals(DomeMbsPlanSelectViewModel.EVENT_MBS_PLAN_PAYMENT, events.single().key)
        assertEquals(MembershipPlans.Plan(1L, "Basic", 99000L), events.single().payload)
    }
}
