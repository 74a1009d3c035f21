package net.dravonix.ssmarket.feature.membership.local.presentation.membership

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.MemberUnsubscribeUiState
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel.Step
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The second step of the seller membership's cancellation, as the first step opens it (its state, the
 * end date and the refundable flag under their keys). The screen stops at its screen log (CoreBaseActivity), so
 * the test drives its view model as the screen's buttons do: the survey's answers load, a reason is picked and
 * submitted, and the cancellation (booked, not refundable) goes to the stand-in with the reason after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMbsUnsubscribeStep2Test {
    private val firstStep = MemberUnsubscribeUiState(
        totalPrice = "", paymentMethodPrice = "다음 이용기간 부터 적용됩니다!", couponText = "2026-01-01~2026-01-31",
        membershipInfoList = listOf("Detail cut 2 a month"), faqList = emptyList(), isTrial = false,
    )
    private val extras = mapOf(
        "INTENT_KEY_DOME_MBS_UNSUBSCRIBE_UISTATE" to firstStep,
        "INTENT_KEY_END_DATE" to 1769868000000L,
        "INTENT_KEY_IS_REFUNDABLE" to false,
    )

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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun surveyReasonThenBookedCancellation() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DomeMbsUnsubscribeStep2Activity::class.java)
            .putExtra("INTENT_KEY_DOME_MBS_UNSUBSCRIBE_UISTATE", firstStep)
            .putExtra("INTENT_KEY_END_DATE", 1769868000000L)
            .putExtra("INTENT_KEY_IS_REFUNDABLE", false)
        val stop = runCatching { Robolectric.buildActivity(DomeMbsUnsubscribeStep2Activity::class.java, intent).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })

        val vm = componentViewModel(DomeMbsUnsubscribeStep2ViewModel::class.java, SavedStateHandle(extras))
        // The screen's cancel button: the survey's answers, with the free-text reason last.
        vm.onProceed()
        waitFor { vm.uiState.value.isLoaded }
        assertEquals(
            listOf("I rarely use the benefits", "The price is too high", "I will join again later", "기타 입력:"),
            vm.uiState.value.options.map { it.text },
        )

        DomeMbsUnsubscribeStep2ViewModel.onOptionSelected(vm, 1)
        DomeMbsUnsubscribeStep2ViewModel.onSubmit(vm)
        assertEquals(Step.Check, vm.uiState.value.step)

        // The check sheet's cancel button.
        vm.onProceed()
        waitFor { server.requests().any { it.startsWith("POST /api/v1/mbs_unsubscription_surveys ") } }
        assertEquals(Step.Completed, vm.uiState.value.step)
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/mbs_subscriptions/book_unsubscribe -> 200") })
        assertTrue(server.requests().none { it.startsWith("POST /api/v1/mbs_subscriptions/unsubscribe") })
        val seller = server.users().map { it.asJsonObject }.single { it.get("id").asString == "seller01" }
        assertEquals("canceled", seller.getAsJsonObject("mbsMyPage").get("nextSubscriptionStatus").asString)
    }
}
